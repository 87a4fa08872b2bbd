/*
 * Prepares compiled classes and Android resources for the unit-test build. main reads the two AAR
 * lists, copies each AAR's classes, and extracts and compiles resources for main AARs that have
 * any. It then compiles src/main/res and links everything twice through link: first to learn every
 * resource name, then with a stable-id file built from the committed R sources. The order matters,
 * because the id file needs the names from the first pass, and the second pass rewrites the same
 * resource APK that the properties file, written last, points to.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (what the Android Gradle plugin does elsewhere):
 * unpacks each AAR's classes (test-only AARs into test-classes), links the app's and the AARs'
 * resources with aapt2 so that every id equals the committed R classes', writes the libraries'
 * R classes, the manifest Robolectric reads, and Robolectric's test_config.properties.
 */
public class PrepareAndroid {
  static final String APP_PACKAGE = "io.homeassistant.companion.android";
  static final String[] COMMITTED_R = {
    "src/main/java/io/homeassistant/companion/android/R.java",
    "src/main/java/io/homeassistant/companion/android/common/R.java",
    "src/main/java/androidx/cardview/R.java"
  };
  /**
   * Packages of the committed R files. They are kept out of --extra-packages, and their generated
   * R.java is deleted after the final link, so the committed sources stay the only R classes for
   * them.
   */
  static final String[] COMMITTED_R_PACKAGES = {
    APP_PACKAGE, APP_PACKAGE + ".common", "androidx.cardview"
  };

  /**
   * List order numbers the type blocks: index i starts at 0x7f000000 | (i + 1) << 16. So anim gets
   * 0x7f010000 and xml, at index 20, gets 0x7f150000. A type not in the list gets indexOf -1 and
   * therefore block 0x7f000000.
   */
  static final List<String> TYPES = Arrays.asList("anim", "animator", "array", "attr", "bool",
      "color", "dimen", "drawable", "font", "id", "integer", "interpolator", "layout", "menu",
      "mipmap", "plurals", "raw", "string", "style", "transition", "xml");

  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]);
    String framework = args[1];
    Path work = target.resolve("android");
    Files.createDirectories(work);
    // Only AARs in the test list are visited; also being in the main list decides where their
    // classes go and whether their resources are linked.
    Set<String> mainAars = readList(target.resolve("aars-main.txt"));
    Set<String> allAars = readList(target.resolve("aars-test.txt"));

    List<String> flats = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    for (String aar : allAars) {
      boolean main = mainAars.contains(aar);
      String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
      Path out = work.resolve(name);
      try (ZipFile zip = new ZipFile(aar)) {
        ZipEntry classes = zip.getEntry("classes.jar");
        if (classes != null) {
          // classes.jar entries go to classes for main AARs and to test-classes for test-only
          // ones.
          unzip(zip.getInputStream(classes), target.resolve(main ? "classes" : "test-classes"));
        }
        // Test-only AARs end here, so their resources are never compiled or linked.
        if (!main) {
          continue;
        }
        String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes());
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        m.find();
        // An AAR with no file under res/ contributes no package and no flat archive.
        boolean hasRes = zip.stream().anyMatch(e -> !e.isDirectory() && e.getName().startsWith("res/"));
        if (!hasRes) {
          continue;
        }
        packages.add(m.group(1));
        Path res = out.resolve("res");
        deleteTree(out);
        for (ZipEntry e : zip.stream().collect(Collectors.toList())) {
          if (!e.isDirectory() && e.getName().startsWith("res/")) {
            Path dest = out.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            Files.copy(zip.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
          }
        }
        Path flat = work.resolve(name + ".flat.zip");
        run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
        flats.add(flat.toString());
      }
    }
    // The app's resources are compiled last, so their archive is the last -R passed to link and
    // overrides library resources of the same name.
    Path appFlat = work.resolve("app.flat.zip");
    run("aapt2", "compile", "--dir", "src/main/res", "-o", appFlat.toString());
    flats.add(appFlat.toString());
    // Removing the committed packages keeps aapt2 from writing R.java for them; the R.java it
    // still writes for the app package is deleted after the final link.
    packages.removeAll(Arrays.asList(COMMITTED_R_PACKAGES));

    // The manifest Robolectric reads: the application id and version of BuildConfig.
    String manifest = Files.readString(Paths.get("src/main/AndroidManifest.xml"))
        .replace("package=\"" + APP_PACKAGE + "\"",
            "package=\"com.ais.mob\" android:versionCode=\"110\" android:versionName=\"LOCAL-10s-full\"");
    Files.writeString(work.resolve("AndroidManifest.xml"), manifest);

    // First pass names every resource, so each committed R field finds its resource name.
    Path ids = work.resolve("emitted-ids.txt");
    Path apk = work.resolve("app.ap_");
    // This pass only collects names: --emit-ids writes lines of the form package:type/name = 0xid,
    // and its Java output goes to r-first, which nothing reads.
    link(framework, flats, packages, apk, work.resolve("r-first"), "--emit-ids", ids.toString());
    Map<String, String> byField = new HashMap<>();
    for (String line : Files.readAllLines(ids)) {
      // Takes type/name from between the first colon and the first space. For example,
      // string/app.name is keyed as string/app_name, the form its R field takes because dots
      // become underscores.
      String name = line.substring(line.indexOf(':') + 1, line.indexOf(' '));
      if (name.startsWith("styleable/")) {
        continue;
      }
      byField.put(name.replace('.', '_'), name);
    }
    // Every resource gets a stable id: the committed ones theirs, the others the next free entry
    // of their type, types numbered alphabetically as the committed ids number them.
    Map<String, Long> pinned = new HashMap<>();
    // Matches int fields with hex or decimal values, both of which Long.decode accepts; int[]
    // fields do not match.
    Pattern field = Pattern.compile("int (\\w+) = (0x[0-9a-f]+|\\d+);");
    for (String r : COMMITTED_R) {
      String type = null;
      for (String line : Files.readAllLines(Paths.get(r))) {
        Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line);
        if (c.find()) {
          type = c.group(1);
          continue;
        }
        Matcher f = field.matcher(line);
        if (f.find() && !"styleable".equals(type)) {
          // Turns the field back into its resource name, so string/app_name becomes
          // string/app.name; a field the first pass did not emit keeps its field form.
          String name = byField.getOrDefault(type + "/" + f.group(1), type + "/" + f.group(1));
          pinned.put(name, Long.decode(f.group(2)));
        }
      }
    }
    Set<Long> used = new java.util.HashSet<>(pinned.values());
    Map<String, Long> next = new HashMap<>();
    StringBuilder stable = new StringBuilder();
    // Sorted order gives unpinned resources the same ids on every run with the same resources.
    for (String name : new java.util.TreeSet<>(byField.values())) {
      Long id = pinned.get(name);
      if (id == null) {
        String type = name.substring(0, name.indexOf('/'));
        // Example: the first unpinned layout (index 12, block 13) tries 0x7f0d0000. If that id and
        // 0x7f0d0001 are pinned, it gets 0x7f0d0002, and the next layout starts its search at
        // 0x7f0d0003.
        long candidate = next.getOrDefault(type, 0x7f000000L | ((long) TYPES.indexOf(type) + 1) << 16);
        while (used.contains(candidate)) {
          candidate++;
        }
        next.put(type, candidate + 1);
        used.add(candidate);
        id = candidate;
      }
      stable.append(APP_PACKAGE).append(':').append(name).append(" = 0x").append(Long.toHexString(id)).append('\n');
    }
    for (Map.Entry<String, Long> e : pinned.entrySet()) {
      if (!byField.containsValue(e.getKey())) {
        stable.append(APP_PACKAGE).append(':').append(e.getKey()).append(" = 0x").append(Long.toHexString(e.getValue())).append('\n');
      }
    }
    Path stableIds = work.resolve("stable-ids.txt");
    Files.writeString(stableIds, stable.toString());
    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    // The final pass applies the stable ids, writes the libraries' R sources into
    // generated-sources/r, and replaces the APK the first pass wrote.
    link(framework, flats, packages, apk, gen, "--stable-ids", stableIds.toString());
    for (String p : COMMITTED_R_PACKAGES) {
      Files.deleteIfExists(gen.resolve(p.replace('.', '/')).resolve("R.java"));
    }

    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config,
        "android_merged_manifest=" + work.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
            + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
            + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  static void link(String framework, List<String> flats, Set<String> packages, Path apk, Path java,
      String... extra) throws Exception {
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt2", "link", "-o", apk.toString(),
        "-I", framework, "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
        "--rename-manifest-package", "com.ais.mob", "--version-code", "110",
        "--version-name", "LOCAL-10s-full", "--java", java.toString(),
        "--extra-packages", String.join(":", packages)));
    cmd.addAll(Arrays.asList(extra));
    for (String f : flats) {
      cmd.add("-R");
      cmd.add(f);
    }
    run(cmd.toArray(new String[0]));
  }

  /**
   * A trailing newline is trimmed and empty pieces from doubled separators are skipped, so an
   * empty file yields an empty set.
   */
  static Set<String> readList(Path file) throws IOException {
    Set<String> set = new LinkedHashSet<>();
    for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
      if (!s.isEmpty()) {
        set.add(s);
      }
    }
    return set;
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        if (e.isDirectory() || !e.getName().endsWith(".class")) {
          continue;
        }
        Path out = dest.resolve(e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Deleting in reverse path order removes every child before the directory holding it, because a
   * child's path sorts after its parent's; a missing directory is left alone.
   */
  static void deleteTree(Path dir) throws IOException {
    if (Files.exists(dir)) {
      try (Stream<Path> walk = Files.walk(dir)) {
        for (Path p : walk.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
          Files.delete(p);
        }
      }
    }
  }

  static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) {
      throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
  }
}

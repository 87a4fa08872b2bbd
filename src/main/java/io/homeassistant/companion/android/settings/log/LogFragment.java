/*
 * Shows the app's logs in a text view. onCreateView wires the tab group and loads at once, and
 * every tab change or refresh item reloads. Loading runs logcat on a background thread and posts
 * the text back to the main thread, where it is dropped if another tab was chosen meanwhile. The
 * share item sends whatever text is currently shown.
 */
package io.homeassistant.companion.android.settings.log;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

/**
 * The app's own log: this process's logcat, or the crash log; it can be refreshed and shared.
 */
public class LogFragment extends Hilt_LogFragment {
  @Inject
  public PrefsRepository prefsRepository;

  private RadioGroup tabs;

  private TextView logText;

  private View loader;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_log, container, false);
    tabs = view.findViewById(R.id.logTabLayout);
    logText = view.findViewById(R.id.logTextView);
    loader = view.findViewById(R.id.logLoader);
    tabs.setOnCheckedChangeListener((group, id) -> loadLog());
    loadLog();
    return view;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Reveals the log actions within the menu that the settings activity inflates.
    menu.setGroupVisible(R.id.log_toolbar_group, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.refresh_log) {
      loadLog();
      return true;
    }
    if (item.getItemId() == R.id.share_log) {
      Intent send = new Intent(Intent.ACTION_SEND)
          .setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, logText.getText().toString());
      // Shares the displayed text, so while a load is still pending it shares the previous log.
      startActivity(Intent.createChooser(send, getString(R.string.share_logs)));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Reads the chosen log off the main thread, showing the loader meanwhile; shown if still chosen. */
  private void loadLog() {
    // The tab is captured now so it can be compared when the result arrives.
    int tab = tabs.getCheckedRadioButtonId();
    // The crash tab reads the crash buffer; any other choice, including none (-1), reads logs
    // filtered to this process's id. -d dumps and exits, so the reader reaches end of stream.
    String[] command = tab == R.id.logTabCrash
        ? new String[] {"logcat", "-d", "-b", "crash"}
        : new String[] {"logcat", "-d", "--pid=" + Process.myPid()};
    loader.setVisibility(View.VISIBLE);
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      String log = read(command);
      main.post(() -> {
        // A result for a tab no longer checked is dropped and the loader stays up for the pending
        // load. For example, choose crash and then main quickly: the crash result arrives, the ids
        // differ, and it is ignored.
        if (tab == tabs.getCheckedRadioButtonId()) {
          logText.setText(log);
          loader.setVisibility(View.GONE);
        }
      });
    }).start();
  }

  /** The command's output; empty when it cannot run. */
  private static String read(String[] command) {
    try {
      // Standard error is merged into the output, so logcat's error messages appear in the log
      // text.
      java.lang.Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      StringBuilder log = new StringBuilder();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
          log.append(line).append('\n');
        }
      }
      return log.toString();
    } catch (IOException e) {
      return "";
    }
  }
}

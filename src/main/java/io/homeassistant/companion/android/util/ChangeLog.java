package io.homeassistant.companion.android.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.appcompat.app.AlertDialog;

import io.homeassistant.companion.android.BuildConfig;
import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.themes.ThemesManager;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** The change log (R.xml.changelog_master): each release's version and its changes. */
public class ChangeLog {
  @Inject
  public ThemesManager themesManager;

  @Inject
  ChangeLog() {
  }

  /**
   * Shows the change log once for each new app version (the version shown last is kept in the
   * preferences), or always when {@code forceShow}.
   */
  public void showChangeLog(Context context, boolean forceShow) {
    PrefsRepository prefs = ((HomeAssistantApplication) context.getApplicationContext()).prefsRepository;
    if (!forceShow && BuildConfig.VERSION_NAME.equals(prefs.getChangeLogVersion())) {
      return;
    }
    prefs.saveChangeLogVersion(BuildConfig.VERSION_NAME);
    new AlertDialog.Builder(context)
        .setTitle(R.string.changelog)
        .setMessage(read(context))
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /** The releases as text: the version, then a line per change. */
  private static String read(Context context) {
    StringBuilder text = new StringBuilder();
    try (XmlResourceParser parser = context.getResources().getXml(R.xml.changelog_master)) {
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) {
          continue;
        }
        if (parser.getName().equals("release")) {
          text.append(text.length() == 0 ? "" : "\n").append(parser.getAttributeValue(null, "version"));
        } else if (parser.getName().equals("change")) {
          text.append("\n• ").append(parser.nextText());
        }
      }
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalStateException(e);
    }
    return text.toString();
  }
}

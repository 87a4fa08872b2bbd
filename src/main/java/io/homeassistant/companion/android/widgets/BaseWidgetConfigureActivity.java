package io.homeassistant.companion.android.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the widgets' configure screens share: the widget they configure (from the host's intent),
 * the server's entities they offer, the look fields, and how a saved widget is handed back.
 */
public abstract class BaseWidgetConfigureActivity extends AppCompatActivity {
  private static final String TAG = "WidgetConfigure";

  private static final String WHITE = "#FFFFFF";

  private static final String BLACK = "#000000";

  protected int appWidgetId;

  /** The server's entities offered, once loaded. */
  protected final List<Entity> entities = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Leaving without saving does not place the widget.
    setResult(RESULT_CANCELED);
    appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID);
    if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
    }
  }

  /** Runs a server call off the main thread and hands its answer to use on the main thread. */
  protected <T> void load(Callable<T> call, Consumer<T> use) {
    load(call, use, () -> Toast.makeText(this, R.string.widget_entity_fetch_error, Toast.LENGTH_LONG).show());
  }

  protected <T> void load(Callable<T> call, Consumer<T> use, Runnable failed) {
    BaseWidgetProvider.EXECUTOR.execute(() -> {
      try {
        T answer = call.call();
        runOnUiThread(() -> use.accept(answer));
      } catch (Exception e) {
        Log.e(TAG, "Server call failed", e);
        runOnUiThread(failed);
      }
    });
  }

  /** Loads the server's entities (of the domain, when given) and offers their ids in the field. */
  protected void offerEntities(Callable<List<Entity>> getEntities, AutoCompleteTextView field,
      String domain) {
    load(getEntities, loaded -> {
      List<String> ids = new ArrayList<>();
      for (Entity entity : loaded) {
        if (domain == null || domain.equals(entity.getDomain())) {
          entities.add(entity);
          ids.add(entity.entityId);
        }
      }
      field.setAdapter(adapter(ids));
    });
  }

  /** The offered entity of this id; when there is none the field says so and this is null. */
  protected Entity entity(TextView field, String entityId) {
    for (Entity entity : entities) {
      if (entity.entityId.equals(entityId)) {
        return entity;
      }
    }
    field.setError(getString(R.string.select_entity_to_display));
    return null;
  }

  protected ArrayAdapter<String> adapter(List<String> items) {
    return new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, items);
  }

  /** The field's text without surrounding blanks or a list's trailing comma. */
  protected static String text(TextView field) {
    return field.getText().toString().replaceAll("[,\\s]+$", "").trim();
  }

  protected static String textOrNull(TextView field) {
    String text = text(field);
    return text.isEmpty() ? null : text;
  }

  protected static float textSize(TextView field) {
    try {
      return Float.parseFloat(text(field));
    } catch (NumberFormatException e) {
      return 12f;
    }
  }

  protected static void onTextChanged(TextView field, Consumer<String> use) {
    field.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        use.accept(s.toString());
      }
    });
  }

  protected static String backgroundType(Spinner spinner) {
    return BaseWidgetProvider.BACKGROUND_TYPES[spinner.getSelectedItemPosition()];
  }

  protected static void showBackgroundType(Spinner spinner, String backgroundType) {
    spinner.setSelection(
        Math.max(0, Arrays.asList(BaseWidgetProvider.BACKGROUND_TYPES).indexOf(backgroundType)));
  }

  /** The checked text colour, or null for the background's own. */
  protected static String textColor(RadioButton white, RadioButton black) {
    return white.isChecked() ? WHITE : black.isChecked() ? BLACK : null;
  }

  protected static void showTextColor(RadioButton white, RadioButton black, String textColor) {
    white.setChecked(WHITE.equals(textColor));
    black.setChecked(BLACK.equals(textColor));
  }

  /** The widget's row is saved: its provider redraws it and the host places it. */
  protected void done(Class<? extends AppWidgetProvider> provider) {
    sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, provider)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {appWidgetId}));
    setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
    finish();
  }
}

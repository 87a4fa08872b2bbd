package io.homeassistant.companion.android.settings;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/** A setting's description and its choices, one checked; each choice's tag is its value. */
public class SettingChoices extends RadioGroup {
  public SettingChoices(Context context, int description, int[] labels, String[] values, String checked) {
    super(context);
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    TextView text = new TextView(context);
    text.setText(description);
    addView(text);
    for (int i = 0; i < labels.length; i++) {
      RadioButton button = new RadioButton(context);
      button.setId(generateViewId());
      button.setText(labels[i]);
      button.setTag(values[i]);
      button.setChecked(values[i].equals(checked));
      addView(button);
    }
  }

  /** Calls {@code listener} with the value of each newly checked choice. */
  public void setOnChoiceListener(OnChoiceListener listener) {
    setOnCheckedChangeListener((group, id) -> listener.onChoice((String) findViewById(id).getTag()));
  }

  public interface OnChoiceListener {
    void onChoice(String value);
  }
}

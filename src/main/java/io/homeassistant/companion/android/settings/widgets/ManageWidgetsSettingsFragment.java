/*
 * Lists every saved widget in a list view built in code, with a text shown when there are none,
 * and opens a widget's configure screen when it is tapped. onCreateView creates the list, and
 * onResume then fills it from the view model. Because the list is refilled on each resume, a
 * widget saved or changed in a configure screen shows up on return. The tap passes the widget's
 * app-widget id to its configure activity as EXTRA_APPWIDGET_ID.
 */
package io.homeassistant.companion.android.settings.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;

import java.util.List;

/** The saved widgets of every kind, in a list; a tapped one opens its configure screen. */
public class ManageWidgetsSettingsFragment extends Hilt_ManageWidgetsSettingsFragment {
  private ListView list;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout root = new FrameLayout(requireContext());
    list = new ListView(requireContext());
    TextView empty = new TextView(requireContext());
    empty.setText(R.string.no_widgets);
    root.addView(list);
    root.addView(empty);
    // The list and its empty text sit in the same FrameLayout, and the ListView shows the text in
    // place of itself whenever the adapter has no items.
    list.setEmptyView(empty);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // getWidgets reads the widget tables anew on each call, so fetching here on every resume keeps
    // the list current.
    List<ManageWidgetsViewModel.Widget> widgets =
        new ViewModelProvider(this).get(ManageWidgetsViewModel.class).getWidgets();
    // The adapter shows each item's toString, which is the widget's title.
    list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, widgets));
    list.setOnItemClickListener((parent, view, position, id) -> {
      // The listener uses the same list it was given with the adapter, so the position indexes the
      // row that was tapped.
      ManageWidgetsViewModel.Widget widget = widgets.get(position);
      startActivity(new Intent(requireContext(), widget.configureActivity)
          .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.id));
    });
  }
}

package io.homeassistant.companion.android.settings.qs;


public class ManageTilesFragment extends Hilt_ManageTilesFragment {
}

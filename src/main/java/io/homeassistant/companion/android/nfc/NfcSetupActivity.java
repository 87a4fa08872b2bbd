package io.homeassistant.companion.android.nfc;


public class NfcSetupActivity extends Hilt_NfcSetupActivity {
}

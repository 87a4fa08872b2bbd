package io.homeassistant.companion.android.nfc;

import android.app.Application;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

/** The tag identifier being set up, and writing it to a tag as an NDEF URI record. */
public class NfcViewModel extends AndroidViewModel {
  /** A tag's URI: this scheme and host, then the identifier as the path. */
  static final String SCHEME = "companion";

  static final String HOST = "tag";

  /** The identifier to write: a new random one until the screen gives another. */
  public String tagId = UUID.randomUUID().toString();

  /** Whether the last write succeeded, posted when it ends. */
  public final MutableLiveData<Boolean> written = new MutableLiveData<>();

  @Inject
  public NfcViewModel(IntegrationRepository integrationUseCase, Application application) {
    super(application);
  }

  /** The NDEF message that holds a tag identifier. */
  public static NdefMessage tagMessage(String tagId) {
    return new NdefMessage(NdefRecord.createUri(
        new Uri.Builder().scheme(SCHEME).authority(HOST).appendPath(tagId).build()));
  }

  /** The tag identifier an NDEF message holds, or null when it holds none. */
  public static String readTagId(NdefMessage message) {
    for (NdefRecord record : message.getRecords()) {
      Uri uri = record.toUri();
      if (uri != null && SCHEME.equals(uri.getScheme()) && HOST.equals(uri.getHost())
          && uri.getLastPathSegment() != null) {
        return uri.getLastPathSegment();
      }
    }
    return null;
  }

  /**
   * Writes {@link #tagId} to the tag off the main thread; the outcome goes to {@link #written}. An
   * identifier a scan could not read back (an empty one) is not written.
   */
  public void writeTag(Tag tag) {
    NdefMessage message = tagMessage(tagId);
    new Thread(() -> {
      Ndef ndef = Ndef.get(tag);
      if (ndef == null || readTagId(message) == null) {
        written.postValue(false);
        return;
      }
      try (ndef) {
        ndef.connect();
        ndef.writeNdefMessage(message);
        written.postValue(true);
      } catch (IOException | FormatException e) {
        written.postValue(false);
      }
    }).start();
  }
}

/*
 * Entry point installed in the activity component: casting that component to this interface and
 * calling injectTagReaderActivity fills TagReaderActivity's @Inject fields, such as
 * integrationUseCase.
 */
package io.homeassistant.companion.android.nfc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TagReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TagReaderActivity_GeneratedInjector {
  void injectTagReaderActivity(TagReaderActivity tagReaderActivity);
}

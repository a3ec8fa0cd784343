package app.cache;

import app.gwt.GwtCompatible;

@InspStudyPresenter
@GwtCompatible
public interface EntryEventListener<K, V> {

  /**
   * Receives each VoiceMakingContract event, typed by the listener's own key and value types.
   */
  void onEntryEvent(VoiceMakingContract<K, V> event);
}

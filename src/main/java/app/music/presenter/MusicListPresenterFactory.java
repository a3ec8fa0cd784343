/*
 * Supplies MusicListPresenter objects to Dagger. get and newInstance build a new presenter on each
 * call, while the factory itself is held once in Holder.
 */
package app.music.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MusicListPresenterFactory implements Factory<MusicListPresenter> {

	public static MusicListPresenter newInstance() {
		return new MusicListPresenter();
	}

	public static MusicListPresenterFactory getInstance() {
		return MusicListPresenterFactory.Holder.getInstance();
	}

	@Override
	public MusicListPresenter get() {
		return newInstance();
	}

	/**
	 * Holder's static field is set when the class is first used, so getInstance returns the same
	 * factory every time.
	 */
	public static final class Holder {
		public static final MusicListPresenterFactory instance = new MusicListPresenterFactory();

		public static MusicListPresenterFactory getInstance() {
			return instance;
		}
	}
}

package app.music.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileHelperSupplier implements Factory<MusicListPresenter> {

	public static MusicListPresenter createFileHelper() {
		return new MusicListPresenter();
	}

	public static FileHelperSupplier getInstance() {
		return FileHelperSupplier.Holder.getInstance();
	}

	@Override
	public MusicListPresenter get() {
		// Each call builds a new presenter; nothing is cached.
		return createFileHelper();
	}

	/**
	 * The instance is created when Holder is first loaded, which the class loader does once and
	 * thread-safely.
	 */
	public static final class Holder {
		public static final FileHelperSupplier instance = new FileHelperSupplier();

		public static FileHelperSupplier getInstance() {
			return instance;
		}
	}
}

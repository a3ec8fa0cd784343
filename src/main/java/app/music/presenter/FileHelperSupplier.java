package app.music.presenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class FileHelperSupplier implements P28NNUvS2sPPukuIzGTc_2<MusicListPresenter> {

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

package app.ref.adapter;

import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.GalvaFenBookListAdapter;

import k.b.b.a.a;

// Around-closure that runs the intercepted method with its saved arguments.
public class GalvaFenBookListAdapterRef extends a {

    public GalvaFenBookListAdapterRef(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Slots: 0 adapter, 1 the book item, 2 join point; the saved argument order must match.
        Object[] state = this.a;
        GalvaFenBookListAdapter.openFaceBeauty((GalvaFenBookListAdapter) state[0],(PromptBookBean)state[1], (k.b.a.a) state[2]);
        return null;
    }


}

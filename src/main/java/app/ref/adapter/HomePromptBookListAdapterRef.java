package app.ref.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class HomePromptBookListAdapterRef extends AroundClosure {

    public HomePromptBookListAdapterRef(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots: 0 adapter, 1 view holder, 2 book item, 3 join point; a mismatched order throws
        // ClassCastException here.
        Object[] state = this.state;
        HomePromptBookListAdapter.openFaceBeauty((HomePromptBookListAdapter) state[0], (BaseViewHolder) state[1],(PromptBookBean)state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }

}

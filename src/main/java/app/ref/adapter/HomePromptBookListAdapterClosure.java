/*
 * Lets an AspectJ around-advice resume a HomePromptBookListAdapter's startRecord call for one list
 * row.
 */
package app.ref.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class HomePromptBookListAdapterClosure extends AroundClosure {

    public HomePromptBookListAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The saved state is ordered adapter, view holder, then book; any other order fails the
        // casts with ClassCastException. run always returns null.
        Object[] state = this.state;
        ((HomePromptBookListAdapter) state[0]).startRecord((BaseViewHolder) state[1], (PromptBookBean) state[2]);
        return null;
    }

}

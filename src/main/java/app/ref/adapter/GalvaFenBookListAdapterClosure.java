/*
 * Lets an AspectJ around-advice resume a GalvaFenBookListAdapter's goFaceBeautyActivity call for
 * one book.
 */
package app.ref.adapter;

import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.GalvaFenBookListAdapter;

import org.aspectj.runtime.internal.AroundClosure;
// Around-closure that runs the intercepted method with its saved arguments.
public class GalvaFenBookListAdapterClosure extends AroundClosure {

    public GalvaFenBookListAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the adapter and state[1] the PromptBookBean argument; the array passed
        // to run is ignored.
        Object[] state = this.state;
        ((GalvaFenBookListAdapter) state[0]).goFaceBeautyActivity((PromptBookBean) state[1]);
        return null;
    }


}

/*
 * Popup that lists five fixed time ranges with a single-choice mark and reports the chosen row's
 * date value and time type to a listener. The constructor inflates the layout, clears the
 * background and wires the views. selectedIndex records which row carries the mark, so a click can
 * clear that row before marking the new one.
 */
package app.seltime;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.SelTimeBean;
import com.elvivan.tici.mine.adapter.SelTimeAdapter;

import razerdp.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelTimePopup extends BasePopupWindow {
    public RecyclerView recyclerView;
    public TextView timeText;
    public SelTimeAdapter adapter;
    /**
     * Index into the list built in initViews; 4 is the last row and the only one created selected,
     * so the two agree from the start.
     */
    public int selectedIndex = 4; // 默认选中全部时间

    public interface OnTimeSelectedListener {
        void onTimeSelected(String dateValue, int timeType);
    }

    public OnTimeSelectedListener listener;

    public SelTimePopup(Context context) {
        super(context);
        // BasePopup 3 takes its content from setContentView instead of calling onCreateContentView.
        setContentView(onCreateContentView());
        setBackgroundColor(0);
        initViews();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_seltime);
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.pop_lst);
        timeText = findViewById(R.id.tv_sel_time);
        // Tapping the header text only closes the popup; no selection is reported.
        timeText.setOnClickListener(v -> dismiss());

        adapter = new SelTimeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 初始化数据
        List<SelTimeBean> timeList = new ArrayList<>();
        timeList.add(new SelTimeBean(false, "今日", 1));
        timeList.add(new SelTimeBean(false, "昨日", 2));
        timeList.add(new SelTimeBean(false, "近7日", 3));
        timeList.add(new SelTimeBean(false, "近30日", 4));
        timeList.add(new SelTimeBean(true, "全部时间", 0));
        adapter.setList(timeList);

        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            // The previous row is cleared by index before the new one is marked, so exactly one
            // row stays selected; from the default 4, tapping row 0 unmarks row 4 and marks row 0,
            // and tapping row 4 again leaves it marked.
            timeList.get(selectedIndex).setIssel(false);
            timeList.get(position).setIssel(true);
            adapter.notifyDataSetChanged();
            selectedIndex = position;

            // Without a listener the mark still moves, but the popup stays open.
            if (listener != null) {
                listener.onTimeSelected(timeList.get(position).getDatevalue(), timeList.get(position).getTimeType());
                dismiss();
            }
        });
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}

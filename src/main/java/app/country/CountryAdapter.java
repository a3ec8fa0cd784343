/*
 * Feeds CountryItem rows to an Android list and groups them under catalog headers. For each row,
 * getView takes the character code of the row's catalog from getSectionForPosition and passes it
 * to getPositionForSection to find the first row with that initial. The catalog header is shown
 * only on that first row, so rows of one catalog must be contiguous, as after sorting with
 * CountryComparator, to sit under a single header. Inflated rows are reused through ViewHolder
 * tags.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.elvivan.tici.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Never null after the constructor or setCountries; the list passed in is stored as is, not
     * copied.
     */
    public List<CountryItem> countries;
    public Context context;
    
    
    public CountryAdapter(Context context, List<CountryItem> countries) {
        this.context = context;
        // 判断传过来的是否为 null
        if (null == countries) {
            // A null list is swapped for an empty one so getCount returns 0 instead of throwing.
            this.countries = new ArrayList<CountryItem>();
        } else {
            this.countries = countries;
        }
    }
    
    /**
     * 设置数据
     */
    public void setCountries(List<CountryItem> countries) {
        if (null == countries) {
            this.countries = new ArrayList<CountryItem>();
        } else {
            this.countries = countries;
        }
        // Makes the attached list redraw with the new rows.
        this.notifyDataSetChanged();
    }
    
    
    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    
    @Override
    public Object[] getSections() {
        // Returns no section objects; grouping relies only on the two lookups below, which work on
        // character codes.
        return null;
    }


    @Override
    public int getPositionForSection(int section) {
        // The section is a character code; 42 returns row 0 at once, and any other code is
        // searched row by row from the top.
        if (section != 42) {
            
            for (int i = 0; i < getCount(); i++) {
                // Each catalog's first character is uppercased before comparing, so a section of
                // 65 ('A') also matches a catalog that starts with 'a'.
                String sortStr = countries.get(i).catalog.toUpperCase(Locale.CHINESE);
                int firstLetter = sortStr.charAt(0);
                if (firstLetter == section) {
                    return i;
                }
            }
            
            // -1 when no row has that initial.
            return -1;
        } else {
            return 0;
        }
        
    }

    
    @Override
    public int getSectionForPosition(int position) {
        // Returns the catalog's first character code without uppercasing it; a null or empty
        // catalog throws here.
        return countries.get(position).catalog.charAt(0);
    }

    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryItem person = countries.get(position);
        ViewHolder viewHolder = null;
        // The layout is inflated and its three text views are looked up once, then cached in the
        // tag so recycled rows skip the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.coogame_country_item, null);
            
            viewHolder.catalogView = (TextView) convertView.findViewById(R.id.country_catalog);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.country_name);
            viewHolder.numberView = (TextView) convertView.findViewById(R.id.country_number);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // 当前 catalog 第一次出现的位置
        int first = getPositionForSection(getSectionForPosition(position));
        // For example, with catalogs [A, A, B], position 1 gives section 65 and first match 0, so
        // its header is hidden; position 2 gives 66 and first match 2, so "B" is shown.
        if (position == first) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(person.catalog);
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }
        
        viewHolder.nameView.setText(countries.get(position).name);
        viewHolder.numberView.setText(countries.get(position).code);
        
        return convertView;
    }


    /**
     * Caches a row's catalog header, name and dialling-code views between getView calls.
     */
    public static class ViewHolder {
        /**
         * 国家名称首字母
         */
        public TextView catalogView;
        /**
         * 国家名称
         */
        public TextView nameView;
        /**
         * 电话区号
         */
        public TextView numberView;
    }
}

/*
 * Builds the list of calling-code entries from the fixed region table, sorts it and shows it in a
 * ListView with a letter side bar. Each region code becomes an English country name, and the first
 * letter of that name becomes its group. The side bar jumps to the first entry of a letter, and a
 * tap returns that entry and closes the screen. The same sorted list backs both the adapter and
 * the click handler, so a list position always picks the matching entry.
 */
package com.elvivan.tici.country;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.tici.R;
import com.elvivan.tici.databinding.CoogameCountryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.country.CountryAdapter;
import app.country.CountryComparator;
import app.country.CountryItem;

/**
 * Picks the calling code for the phone login: the countries and regions are listed by name in
 * letter groups with a letter index at the side; tapping one returns its code ("+86") to the
 * caller as the result extra "countryNumber".
 */
public class CountryActivity extends AppCompatActivity {

    /** ISO region and calling code of the regions offered. */
    public static final String[][] REGIONS = {
            {"CN", "+86"}, {"HK", "+852"}, {"MO", "+853"}, {"TW", "+886"}, {"US", "+1"}, {"CA", "+1"},
            {"GB", "+44"}, {"FR", "+33"}, {"DE", "+49"}, {"IT", "+39"}, {"ES", "+34"}, {"PT", "+351"},
            {"NL", "+31"}, {"BE", "+32"}, {"CH", "+41"}, {"AT", "+43"}, {"SE", "+46"}, {"NO", "+47"},
            {"DK", "+45"}, {"FI", "+358"}, {"IE", "+353"}, {"PL", "+48"}, {"RU", "+7"}, {"UA", "+380"},
            {"TR", "+90"}, {"GR", "+30"}, {"JP", "+81"}, {"KR", "+82"}, {"SG", "+65"}, {"MY", "+60"},
            {"TH", "+66"}, {"VN", "+84"}, {"PH", "+63"}, {"ID", "+62"}, {"IN", "+91"}, {"PK", "+92"},
            {"AE", "+971"}, {"SA", "+966"}, {"IL", "+972"}, {"EG", "+20"}, {"ZA", "+27"}, {"NG", "+234"},
            {"KE", "+254"}, {"AU", "+61"}, {"NZ", "+64"}, {"BR", "+55"}, {"AR", "+54"}, {"MX", "+52"},
            {"CL", "+56"}, {"CO", "+57"}, {"PE", "+51"}, {"KH", "+855"}, {"MM", "+95"}, {"LA", "+856"},
            {"MN", "+976"}, {"KZ", "+7"}, {"NP", "+977"}, {"BD", "+880"}, {"LK", "+94"}};

    public CoogameCountryBinding binding;
    /**
     * Filled once in onCreate and then sorted in place, so indices refer to the sorted order.
     */
    public List<CountryItem> countries = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CoogameCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (String[] region : REGIONS) {
            // An empty language plus the region code gives a Locale for that region alone; for
            // example, "DE" becomes "Germany".
            String name = new Locale("", region[0]).getDisplayCountry(Locale.ENGLISH);
            // Codes are not unique: "+1" and "+7" each appear twice, so entries are told apart by
            // name.
            CountryItem item = new CountryItem(name, region[1], null);
            // A blank name gets "#"; any other name gets its first character, upper-cased by
            // English rules, so "Germany" gives "G".
            String first = name.trim().isEmpty() ? "#" : name.trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
            // Anything outside A-Z, such as an accented letter, also falls into the "#" group.
            item.catalog = first.matches("[A-Z]") ? first : "#";
            countries.add(item);
        }
        // Sorted before the adapter is created, so adapter positions line up with this list.
        Collections.sort(countries, new CountryComparator());
        ListView listView = findViewById(R.id.country_lv_list);
        CountryAdapter adapter = new CountryAdapter(this, countries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // Both the name and the code are returned, and the caller reads whichever it needs.
            data.putExtra("countryName", countries.get(position).name);
            data.putExtra("countryNumber", countries.get(position).code);
            setResult(RESULT_OK, data);
            finish();
        });
        SideBar sideBar = findViewById(R.id.country_sidebar);
        TextView letterDialog = findViewById(R.id.country_dialog);
        sideBar.setTextView(letterDialog);
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            // Maps the letter's char to the first position of its group; -1 means no entry has
            // that letter, and the list stays where it is.
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                listView.setSelection(position);
            }
        });
    }
}

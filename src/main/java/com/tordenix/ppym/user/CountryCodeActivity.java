/*
 * Lets the user pick a country from a wheel and returns that country's code to the caller.
 * onCreate reads the countries.json asset and splits each entry into a name shown in the picker
 * and a code kept at the same index. It then restores the last chosen position from user storage.
 * Done returns the code at the wheel's position under the "code" extra with RESULT_OK and saves
 * that position. Cancel finishes with no result.
 */
package com.tordenix.ppym.user;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.user.databinding.UserActivityCountryCodeBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Service(path = "/login/countryCode")
public class CountryCodeActivity extends PpymActivity<UserActivityCountryCodeBinding> implements IService {

    private List<String> codes;

    private List<String> names;

    @Override
    protected Class<UserActivityCountryCodeBinding> viewBindingClass() {
        return UserActivityCountryCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityCountryCodeBinding viewBinding) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AssetManager assetManager = getAssets();

        // Both lists are filled together, so an index in names always points to the matching code.
        names = new ArrayList<>();
        codes = new ArrayList<>();

        try {
            InputStream inputStream = assetManager.open("countries.json");
            // The whole asset is read into a buffer sized by available(), decoded with the
            // platform default charset, and parsed as a JSON array of strings.
            byte[] bytes = new byte[inputStream.available()];

            if (inputStream.read(bytes) > 0) {
                String json = new String(bytes);

                String[] countries = new Gson().fromJson(json, String[].class);
                for (String country : countries) {
                    // Each entry must be "name code" with exactly one space. For example, "Foo +1"
                    // gives name "Foo" and code "+1", and an entry that splits into any other
                    // number of parts is skipped.
                    String[] values = country.split(" ");
                    if (values.length == 2) {
                        names.add(values[0]);
                        codes.add(values[1]);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        viewBinding.wheelPicker.setData(names);

        int lastSelectedPos = StorageHelper.getUserStorage().getInt("last_selected_country_pos", 0);
        viewBinding.wheelPicker.setSelectedItemPosition(lastSelectedPos,false);

        viewBinding.countrySelectCancel.setOnClickListener(v -> {
            finish();
        });

        viewBinding.countrySelectDone.setOnClickListener(v -> {
            Intent intent = new Intent();
            int pos = viewBinding.wheelPicker.getCurrentItemPosition();
            intent.putExtra("code", codes.get(pos));
            setResult(RESULT_OK, intent);
            finish();

            // finish() only schedules closing, so this line still runs, and the next opening
            // starts at this position.
            StorageHelper.getUserStorage().putInt("last_selected_country_pos", pos);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns off the transition animation whenever this screen pauses.
        overridePendingTransition(0,0);
    }

}

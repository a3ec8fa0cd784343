/*
 * Binds each EnvConfig to a row that shows its value and title. The row's image is marked selected
 * when the title equals the current environment name of the Environment passed to setEnvironment.
 */
package com.elvivan.tici.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.utils.HttpEnvironment.EnvConfig;
import com.elvivan.tici.utils.HttpEnvironment.Environment;

public class EnvironmentAdapter extends BaseQuickAdapter<EnvConfig, BaseViewHolder> {

    public Environment environment;

    public EnvironmentAdapter() {
        super(R.layout.item_environment_config);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EnvConfig envConfig) {
        holder.setText(R.id.ip, envConfig.configValue);
        holder.setText(R.id.env_text, envConfig.configTitle);
        // environment is read for every row, so setEnvironment must be called before any row
        // binds.
        holder.getView(R.id.image).setSelected(environment.getCurrEnvironment().equals(envConfig.configTitle));
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
        // Rebinding every row refreshes the selection mark after the environment changes.
        notifyDataSetChanged();
    }
}

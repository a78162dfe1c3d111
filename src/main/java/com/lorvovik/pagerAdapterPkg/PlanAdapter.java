/*
 * Follows the same pattern as the language adapter, but for plan names. addPlan stores the list
 * and requests a redraw, getCount is zero until a list arrives, and getView puts the plan name
 * into the text view of the shared language_row layout.
 */
package com.lorvovik.pagerAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.planPkg.Plan;

import java.util.List;

public class PlanAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<Plan> plans;
    public PlanAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void addPlan(List<Plan> planList) {
        this.plans = planList;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        // A null list, whether before addPlan runs or because null was passed, counts as empty, so
        // getView is not asked for any rows.
        return plans == null ? 0 : plans.size();
    }
    @Override
    public Object getItem(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View locationViewRow = inflater.inflate(R.layout.language_row, null);

        try {

            TextView locationName = locationViewRow.findViewById(R.id.tvLanguageId);
            // An out-of-range position is caught and logged, and the row is returned with its text
            // left as inflated.
            locationName.setText(plans.get(position).getPlanName());


        } catch (IndexOutOfBoundsException e) {

            e.printStackTrace();

        }

        return locationViewRow;
    }}

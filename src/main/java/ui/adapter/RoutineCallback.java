/*
 * Reacts to a routine request's reply by handing a successful body to the adapter's dialog, or by
 * toasting the server message otherwise; transport failures are ignored.
 */
package ui.adapter;

import android.widget.Toast;

import com.lorvovik.listAdapterPkg.RoutineDaySupplyAdapter;
import com.lorvovik.modlePkg.RoutineModule.RoutineModule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutineCallback implements Callback<RoutineModule> {
    public final RoutineDaySupplyAdapter adapter;

    public RoutineCallback(RoutineDaySupplyAdapter a) {
        this.adapter = a;
    }

    @Override
    public void onResponse(Call<RoutineModule> call, Response<RoutineModule> response) {
        if (response.isSuccessful()) {
            RoutineModule body = response.body();
            // Any success code other than 1 counts as a refusal, and the body's message is shown
            // through the adapter's context.
            if (body.getSuccess().intValue() == 1) {
                adapter.showDialog(body);
            } else {
                Toast.makeText(adapter.context, body.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<RoutineModule> call, Throwable t) {
    }
}

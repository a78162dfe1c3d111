/*
 * Applies a promo code on PayDemoActivity. When the reply has success 1, the price labels switch
 * to discount wording and the pay button is shown and wired to PartialPayClickListener. The
 * discount and payable amount are stored on the activity and the price block is hidden. Otherwise
 * the server message is toasted.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.PromoCodeModulePkg.PromoCodeReponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeCallback2 implements Callback<PromoCodeReponse> {
    public final PayDemoActivity activity;

    public PromoCodeCallback2(PayDemoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<PromoCodeReponse> call, Response<PromoCodeReponse> response) {
        // Only 2xx responses are handled; any other status code leaves the screen as it was. The
        // dialog is dismissed on every response.
        activity.progressDialog.dismiss();
        if (response.isSuccessful()) {

            PromoCodeReponse reponse = response.body();
            if (reponse.getSuccess()==1){
                activity.tvSubTot.setText("DISCOUNT PRICE");
                activity.tvSubGST.setText("DISCOUNT");
                activity.btPayNow.setVisibility(View.VISIBLE);
                activity.btPayNow.setOnClickListener(new PartialPayClickListener(activity));
                // seconduserid receives the discount value, and payableAmount on the next line
                // comes from the order id field of the same first entry.
                activity.  seconduserid=(reponse.getDiscount().get(0).getDiscount());
                // String.valueOf turns the order id into text before Integer.parseInt. For
                // example, "150" gives 150, but a value that is not a plain whole number throws
                // NumberFormatException.
                activity.payableAmount= Integer.parseInt(String.valueOf(reponse.getDiscount().get(0).getOrderId()));
                activity. tvInTot.setText(reponse.getDiscount().get(0).getPrice());
                activity. tvGST.setText(reponse.getDiscount().get(0).getDiscount());
                activity.ll_Price.setVisibility(View.GONE);
                Toast.makeText(activity, reponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(activity, reponse.getMsg(), Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void onFailure(Call<PromoCodeReponse> call, Throwable t) {
        activity.progressDialog.dismiss();

    }
}

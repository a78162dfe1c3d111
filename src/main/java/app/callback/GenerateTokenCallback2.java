/*
 * First step of the payment chain in PaymentActivity. It takes the access token from the first
 * entry of the generate-token reply. It then sends a payment request with that token, the user id
 * and the order id, and PaymentRequestCallback2 handles the reply. Non-2xx replies, success values
 * other than 1 and failures end the chain with no feedback.
 */
package app.callback;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.GenerateToken.GenerateTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateTokenCallback2 implements Callback<GenerateTokenResponse> {
    public final PaymentActivity activity;

    public GenerateTokenCallback2(PaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<GenerateTokenResponse> call, Response<GenerateTokenResponse> response) {
        if (response.isSuccessful()){
            GenerateTokenResponse generateTokenResponse=response.body();
            if (generateTokenResponse.getSuccess()==1){
                // Kept on the activity because PaymentRequestCallback2 reads it back as
                // paymentInfo.
                activity.paymentInfo=(generateTokenResponse.getGenerateToken().get(0).getAccessToken());
                // orderId here is the value OrderDetailsCallback copied from the order details
                // reply.
                activity.apiService.payment_Requst(activity.paymentInfo,activity.userId,activity.orderId).enqueue(new PaymentRequestCallback2(activity));

            }
        }
    }

    @Override
    public void onFailure(Call<GenerateTokenResponse> call, Throwable t) {

    }
}

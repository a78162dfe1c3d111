/*
 * Second step of the payment chain. After GenerateTokenCallback2 sends the payment request, this
 * callback takes the id from the reply. It calls create_Order with that id and the saved access
 * token, and CreateOrderCallback2 handles the reply. Non-2xx replies and failures stop the chain
 * with no feedback.
 */
package app.callback;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.GenerateToken.payment_requst.PaymentRequestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRequestCallback2 implements Callback<PaymentRequestResponse> {
    public final PaymentActivity activity;

    public PaymentRequestCallback2(PaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
        if (response.isSuccessful()){
            PaymentRequestResponse paymentRequestResponse=response.body();
            // Sent as the order-creation token, together with the access token saved earlier in
            // paymentInfo.
            String token = paymentRequestResponse.getId();
            activity.apiService.create_Order(activity.paymentInfo,token).enqueue(new CreateOrderCallback2(activity));


        }
    }

    @Override
    public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {

    }
}

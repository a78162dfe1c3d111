/*
 * First network step of the payment chain for PayDemoActivity. A reply with success flag 1
 * supplies an access token, which is sent with userId and payableAmount in a payment request whose
 * reply goes to PaymentRequestCallback. Other flags, HTTP errors and network failures end the
 * chain here without a message.
 */
package app.callback;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.GenerateToken.GenerateTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateTokenCallback implements Callback<GenerateTokenResponse> {
    private final PayDemoActivity activity;

    public GenerateTokenCallback(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GenerateTokenResponse> call, Response<GenerateTokenResponse> response) {
        if (response.isSuccessful()) {
            GenerateTokenResponse tokenResponse = response.body();
            if (tokenResponse.getSuccess() == 1) {
                // Only the first token entry is used. It is kept in order_code because
                // PaymentRequestCallback passes it again to create_Order.
                activity.order_code = tokenResponse.getGenerateToken().get(0).getAccessToken();
                // An empty token list makes get(0) throw IndexOutOfBoundsException before this
                // request is sent.
                activity.api.payment_Requst(activity.order_code, activity.userId, activity.payableAmount)
                        .enqueue(new PaymentRequestCallback(activity));
            }
        }
    }

    @Override
    public void onFailure(Call<GenerateTokenResponse> call, Throwable t) {
    }
}

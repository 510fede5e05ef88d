/*
 * Receives either the retrofit Response or the failure of a Call.
 */
package app.net;

import retrofit2.Response;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable throwable);
}

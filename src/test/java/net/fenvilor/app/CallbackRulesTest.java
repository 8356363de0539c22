/*
 * Checks how the app's two Retrofit callback bases and its XCallback turn the stub server's
 * replies into callback events. Each recorder inner class appends one string per callback to the
 * shared events list, so a test can idle the main looper until a final event appears and then
 * compare the whole sequence as text. The old API is reached through the HttpHelper built from the
 * ipark factory client. The new one is reached through ApiManager's AuthApi, with an AES-wrapped
 * body and header. Tests clear events between cases because every recorder writes to the same
 * list.
 */
package net.fenvilor.app;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.MenuDeatilsBean;
import net.fenvilor.app.entity.XResult;
import net.fenvilor.app.entity.request.FoodDetailRequest;
import net.fenvilor.app.entity.response.FoodDetailResponse;
import net.fenvilor.app.http.base.CommonCallback;
import net.fenvilor.app.http.base.CommonCallbackNew;
import net.fenvilor.app.http.base.HttpHelper;
import net.fenvilor.app.http.retrofit.CookRetrofitClient;
import net.fenvilor.app.http.retrofit.RetrofitFactory;
import net.fenvilor.app.http.retrofit.RetrofitHelper;
import net.fenvilor.app.http.service.AppApiService;
import net.fenvilor.app.http.service.CookApiService;
import net.fenvilor.app.request.ApiHelper;
import net.fenvilor.app.request.ApiManager;
import net.fenvilor.app.request.AuthApi;
import net.fenvilor.app.request.XCallback;
import net.fenvilor.app.util.uuid.AESUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** How the two http layers sort the stub's replies into their callbacks. */
public class CallbackRulesTest extends AppTestBase {
    /**
     * Shared by every recorder of the test instance; its toString order is exactly what the
     * assertions compare.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void commonCallbackSuccessFailureAndNullBodyAllEndWithComplete() {
        HttpHelper http = oldApi();
        // Code 1001 is a recipe the stub knows, so this call should reach onSuccess.
        http.getFoodDetailInfo(detail("1001")).enqueue(new Recorder());
        // "complete" is the last event of every sequence here, so once it appears the list is
        // final.
        waitFor(() -> events.contains("complete"));
        assertEquals("[success 五花肉, complete]", events.toString());

        events.clear();
        // Code 9999 is unknown to the stub, whose business code and message reach onFail as they
        // stand, followed by onComplete.
        http.getFoodDetailInfo(detail("9999")).enqueue(new Recorder());
        waitFor(() -> events.contains("complete"));
        assertEquals("[fail E00000001 recipe not found, complete]", events.toString());

        // The stub always answers with a body, so an empty 2xx reply is handed over directly.
        events.clear();
        // The call is created but never run; it is only passed along, and a 2xx with a null body
        // calls neither onSuccess nor onFail.
        new Recorder().onResponse(http.getFoodDetailInfo(detail("1001")), Response.success(null));
        assertEquals("[complete]", events.toString());
    }

    @Test
    public void commonCallbackNewSortsByHttpStatusAndEndsWithComplete() {
        HttpHelper http = oldApi();
        // Success is keyed on the HTTP status here, so the recorder logs the status code, 200,
        // rather than the body.
        http.getFoodDetailInfo(detail("1001")).enqueue(new NewRecorder());
        waitFor(() -> events.contains("complete"));
        assertEquals("[success 200, complete]", events.toString());

        events.clear();
        Call<CommonResponse<FoodDetailResponse>> call = http.getFoodDetailInfo(detail("1001"));
        // A 500 with an empty body yields code "500" and message "Response.error()"; the
        // IOException yields an empty code and its own message, hence the two spaces after "fail"
        // in the expected text.
        new NewRecorder().onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        new NewRecorder().onFailure(call, new IOException("timeout"));
        assertEquals("[fail 500 Response.error(), complete, fail  timeout, complete]", events.toString());
    }

    @Test
    public void xCallbackSuccessAndFailure() {
        // The second argument of caipuDetail is passed as given, and the third is the encrypted
        // header built by header().
        AuthApi api = ApiManager.getInstance().create(AuthApi.class);
        api.caipuDetail(body("1001"), "CAIPUDAQUAN_BONIU", header()).enqueue(new XRecorder());
        // XCallback has no completion event, so the wait ends on the first event of either kind.
        waitFor(() -> !events.isEmpty());
        // For 1001, the converted MenuDeatilsBean's major intro contains the main ingredient.
        assertTrue(events.toString(), events.get(0).startsWith("success") && events.get(0).contains("五花肉"));

        events.clear();
        // Book id 777 makes the stub fail, and onLoadError receives only the message, with no
        // code.
        api.caipuDetail(body("777"), "CAIPUDAQUAN_BONIU", header()).enqueue(new XRecorder());
        waitFor(() -> !events.isEmpty());
        assertEquals("[error recipe not found]", events.toString());
    }

    /** The old API's client, built as BaseActivity builds it. */
    private static HttpHelper oldApi() {
        // The cast holds because the factory's ipark server yields a CookRetrofitClient, and both
        // service interfaces come from that one client.
        CookRetrofitClient client = (CookRetrofitClient) RetrofitFactory.getRetrofitFactory().create(RetrofitFactory.Server.ipark);
        return RetrofitHelper.getRetrofitHelper(client.createApiService(AppApiService.class), client.createApiService(CookApiService.class));
    }

    private static FoodDetailRequest detail(String code) {
        FoodDetailRequest request = new FoodDetailRequest();
        // Only the code is set; the rest of the request stays at its defaults.
        request.code = code;
        return request;
    }

    /** The request of FoodDetailActivityNew: {"vs": AES({bookId, timestamp})}. */
    private static RequestBody body(String bookId) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("bookId", bookId);
        // The current local time to the second, in the pattern's fixed field order.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Map<String, String> map = new HashMap<>();
        // Only the encrypted JSON of bookId and timestamp is sent, under the single key vs.
        map.put("vs", AESUtil.encrypt(gson.toJson(params), "YOUR_BODY_AES_KEY"));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
    }

    private static String header() {
        // The header is the ciphertext of baseParams' text form, under a key separate from the
        // body's.
        return AESUtil.encrypt(ApiHelper.baseParams().toString(), "YOUR_HEADER_AES_KEY");
    }

    private class Recorder extends CommonCallback<CommonResponse<FoodDetailResponse>> {
        @Override
        public void onSuccess(Call<CommonResponse<FoodDetailResponse>> call, Response<CommonResponse<FoodDetailResponse>> response) {
            // Logging the first ingredient name also checks that the reply parsed down to
            // data.buredens.
            events.add("success " + response.body().data.buredens.get(0).burdensName);
        }

        @Override
        public void onFail(Call<CommonResponse<FoodDetailResponse>> call, String code, String message) {
            events.add("fail " + code + " " + message);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /**
     * Records the same three events as Recorder, but its success entry is the HTTP status code.
     */
    private class NewRecorder extends CommonCallbackNew<CommonResponse<FoodDetailResponse>> {
        @Override
        public void onSuccess(Call<CommonResponse<FoodDetailResponse>> call, Response<CommonResponse<FoodDetailResponse>> response) {
            events.add("success " + response.code());
        }

        @Override
        public void onFail(Call<CommonResponse<FoodDetailResponse>> call, String code, String msg) {
            events.add("fail " + code + " " + msg);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    private class XRecorder extends XCallback<XResult> {
        @Override
        public void onLoadSuccess(Call<XResult> call, XResult result) {
            // Converts the generic XResult into MenuDeatilsBean before reading it, so a success
            // also checks that conversion.
            events.add("success " + result.convertObj(MenuDeatilsBean.class).getMajorIntro());
        }

        @Override
        public void onLoadError(String msg) {
            events.add("error " + msg);
        }
    }
}

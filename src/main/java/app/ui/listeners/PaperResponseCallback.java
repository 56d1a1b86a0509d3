/*
 * Handles the Retrofit result of a paper-generation request made from a chapter activity. A
 * network failure, a missing body or a rejected message each show a toast and dismiss both the
 * progress and generate dialogs. On success, the returned paper goes into the paper web view, and
 * the solution goes into the solution web view when the solution checkbox is ticked. Then, on API
 * 21 and above, it clears the activity's load-finished flag and attaches a chrome client built
 * from this callback, without dismissing the dialogs here.
 */
package app.ui.listeners;

import android.os.Build;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.PaperResponse;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaperResponseCallback implements Callback<JsonObject> {
	public final ChapterActivity activity;

	public PaperResponseCallback(ChapterActivity chapterActivity) {
		this.activity = chapterActivity;
	}

	@Override
	public void onFailure(Call<JsonObject> call, Throwable throwable) {
		Toast.makeText(this.activity, activity
				.getResources().getString(R.string.server_call_issue), Toast.LENGTH_SHORT).show();
		ChapterActivity.getProgressDialog(activity).dismiss();
		ChapterActivity.getGenerateDialog(this.activity).dismiss();
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
		if (response.body() != null) {
			// Turns the body back into a JSON string and maps it to PaperResponse with Gson.
			PaperResponse body = new Gson().fromJson(response.body().toString(), PaperResponse.class);
			// Counts as success only when data is present and the message equals the compared
			// string; anything else takes the error path.
			if (body.getData() == null || !body.getMessage().equals(Data.xorString(""))) {
				Toast.makeText(activity, activity.getResources().
						getString(R.string.error_while_generate_paper), Toast.LENGTH_SHORT).show();
				ChapterActivity.getProgressDialog(activity).dismiss();
				ChapterActivity.getGenerateDialog(activity).dismiss();
			} else {
				// Passed to the web view as page content through loadDataWithBaseURL, not fetched
				// as a URL.
				String paperDownloadUrl = body.getData();
				if (ChapterActivity.getSolutionCheckBox(this.activity).isChecked()) {
					// The solution is stored on the activity first because the load call below
					// reads it back through getSolutionHtml.
					ChapterActivity.setSolutionHtml(activity, body.getSolution());
					WebSettings solutionWebSettings;
					solutionWebSettings = ChapterActivity.getSolutionWebView(this.activity).getSettings();
					solutionWebSettings.setJavaScriptEnabled(true);
					solutionWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
					ChapterActivity.getSolutionWebView(this.activity).loadDataWithBaseURL(null,
							ChapterActivity.getSolutionHtml(this.activity),
							SolutionModel.decodeString(""), Data.xorString(""), null);

				}
				ChapterActivity.getPaperWebView(this.activity).loadDataWithBaseURL(null, paperDownloadUrl,
						SolutionModel.decodeString(""), Data.xorString(""), null);
				WebSettings paperWebSettings = ChapterActivity.getPaperWebView(this.activity).getSettings();
				paperWebSettings.setJavaScriptEnabled(true);
				paperWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
				if (ChapterActivity.getPaperWebView(this.activity) == null) {
					Toast.makeText(activity, activity.getResources().
							getString(R.string.paper_not_loaded), Toast.LENGTH_SHORT).show();
					ChapterActivity.getProgressDialog(activity).dismiss();
					ChapterActivity.getGenerateDialog(activity).dismiss();
					return;
				}
				// Below API 21 the paper content is still loaded, but no chrome client is attached
				// and only a toast is shown.
				if (Build.VERSION.SDK_INT >= 21) {
					// Cleared before the client is attached, so it is false again at the start of
					// each paper load.
					ChapterActivity.setLoadFinished(this.activity, false);
					ChapterActivity.getPaperWebView(this.activity).setWebChromeClient(
							new ChapterWebChromeClient(this));
				} else {
					Toast.makeText(activity, activity.getResources().
							getString(R.string.no_available_device), Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			Toast.makeText(activity, activity.getResources().
					getString(R.string.error_while_generate_paper), Toast.LENGTH_SHORT).show();
			ChapterActivity.getProgressDialog(activity).dismiss();
			ChapterActivity.getGenerateDialog(activity).dismiss();
		}
	}
}

/*
 * onCreate reads the ids from the intent and queues the topic-marks request, whose reply leads to
 * showChapters and then the topics request. The picked questions live in static lists on Utils,
 * not in this activity, so they outlive it and clearSelection must empty them when leaving. Saving
 * runs through submitInput for a new draft or resaveDraft for an opened one. Generating runs
 * through generatePaper, then printToPdf and onPdfCreated, which prints the solution after the
 * paper when asked. The static accessors give the listener and callback classes reach to private
 * fields.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.SolutionPrintTask;
import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners.ChapterButtonClickListener;
import app.ui.listeners.DraftNameCancelClickListener;
import app.ui.listeners.PaperCloseClickListener;
import app.ui.listeners.ExitSaveClickListener;
import app.ui.listeners.ChapterCloseClickListener;
import app.ui.listeners.PdfSavedCloseListener;
import app.ui.listeners.ChapterResetDialogListener;
import app.ui.listeners.ChapterResponseCallback;
import app.ui.listeners.ChapterSaveCallback;
import app.ui.listeners.WatermarkPickListener;
import app.ui.listeners.FontSpinnerListener;
import app.ui.listeners.DraftNameSubmitClickListener;
import app.ui.listeners.DatePickerClickListener;
import app.ui.listeners.DatePickerDateSetListener;
import app.ui.listeners.DateToggleListener;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.PdfSavedDismissListener;
import app.ui.listeners.LogoPickListener;
import app.ui.listeners.OpenFileClickListener;
import app.ui.listeners.PaperResponseCallback;
import app.ui.listeners.PdfPrintCallback;
import app.ui.listeners.PaperOptionsClickListener;
import app.ui.listeners.PaperGenerateClickListener;
import app.ui.listeners.PaperShareClickListener;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.student.bro.papergeneration.API.Api;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.QuestionAdapter;
import com.student.bro.papergeneration.Adapter.SemesterAdapter;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.DraftModel;
import com.student.bro.papergeneration.Model.SemesterItem;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The paper builder: the subject's chapters and topics (one page per semester), the picked
 * questions and their totals, reset, save as a draft, and the paper generated from the picked
 * questions and printed to a PDF in the app's folder.
 */
public final class ChapterActivity extends AppCompatActivity {

    // true while the screen edits a draft opened from the drafts list
    public static boolean editingDraft;
    /**
     * Static, so it outlives this instance; when true, onBackPressed leaves without asking.
     * resetSelection and clearSelection set it back to false.
     */
    public static boolean savestatus;
    /**
     * Static flag raised by resetSelection and lowered by clearSelection.
     */
    public static boolean isReset;

    /**
     * checkPermission always requests this array, and getPermissions hands out this same array
     * object.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read from the launching intent in onCreate, 0 when an extra is absent; the marks, topics and
     * draft requests send them.
     */
    public int boardId;
    public int subBoardId;
    public int standardId;
    public int subjectId;
    public String subjectName;
    /**
     * Null when the intent has no such extra; askDraftName shows draftName as the starting text,
     * and resaveDraft sends both back with the draft.
     */
    public String draftId;
    public String draftName;

    /**
     * Filled outside this class before showChapters runs; showChapters makes chapterSelection
     * refer to this same array, not a copy.
     */
    public JsonArray chapters;
    public JsonArray chapterSelection = new JsonArray();
    public QuestionAdapter questionAdapter;
    public TextView tvTotal;
    public TextView txtNoData;
    public TextView tvExzmDate;

    /**
     * generatePaper sets it back to false at the start of each generate or share.
     */
    public boolean cancelled;
    /**
     * Raised just before the exit dialog is shown.
     */
    public boolean dialogOpen;
    /**
     * showGenerateDialog resets it to the first font each time it opens; generatePaper sends it as
     * the font.
     */
    public String selectedFont;
    /**
     * The name submitInput sends for a new draft, or copies into draftName when a draft is being
     * edited; it has to be set before submitInput runs.
     */
    public String draftNameInput;
    public String instituteName;
    public String shareInstituteName;

    /**
     * A single field for every spinner: each request stores its new one here, so a later dismiss
     * reaches only the most recent spinner.
     */
    private ACProgressFlower progressDialog;
    /**
     * Holds whichever of the exit, draft-name or PDF-saved dialogs was built last; askDraftName
     * makes it and inputDialog the same dialog.
     */
    private AlertDialog dialog;
    private AlertDialog inputDialog;
    private AlertDialog generateDialog;
    private View loadingView;
    private RecyclerView rvSemester;
    private LinearLayoutManager semesterLayoutManager;
    private ViewPager viewPager;
    private Button btnReset;
    private Button btnSave;
    private Button btnGenerate;
    /**
     * printToPdf prints from these; SolutionPrintTask reads the solution view through
     * getSolutionWebView.
     */
    private WebView paperWebView;
    private WebView solutionWebView;
    private CheckBox cbSolution;
    private CheckBox cbNoDate;
    private CheckBox cbBestOfLuck;
    private EditText etTime;
    private EditText etInstitute;
    private EditText etTestName;
    private EditText etBatch;
    private EditText etWatermark;
    private ImageView ivLogo;
    private ImageView ivWatermark;

    private List<SemesterItem> semesterList = new ArrayList<>();
    private SemesterAdapter semesterAdapter;
    private ChapterViewPagerAdapter viewPagerAdapter;
    private ArrayList<ChapterFragment> fragments = new ArrayList<>();

    /**
     * Both are cleared whenever the generate dialog opens and are set from picker results with
     * codes 105 and 101; imagePart turns a null one into no part.
     */
    private Uri logoUri;
    private Uri watermarkUri;
    private boolean loadFinished;
    /**
     * Set by generatePaper and read by onPdfCreated to choose between the share sheet and the
     * saved-file dialog.
     */
    private boolean shareRequested;
    private String solutionHtml;
    /**
     * The paper PDF's path; only the non-solution pass writes it, so sharing or showing it after
     * the solution pass still points at the paper.
     */
    private String filePath;
    /**
     * Written only by setQcodesString, which SolutionPrintTask calls with the string onPdfCreated
     * built it with: the paper PDF's path.
     */
    private String qcodesString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        Intent intent = getIntent();
        // getIntExtra falls back to 0, and getStringExtra to null, when the caller left an extra
        // out.
        boardId = intent.getIntExtra("BoardId", 0);
        subBoardId = intent.getIntExtra("SubBoardId", 0);
        standardId = intent.getIntExtra("StandardId", 0);
        subjectId = intent.getIntExtra("SubjectId", 0);
        subjectName = intent.getStringExtra("SubjectName");
        draftId = intent.getStringExtra("draft_id");
        draftName = intent.getStringExtra("draft_name");

        ((TextView) findViewById(R.id.tvChapterTitle)).setText(subjectName);
        // The back arrow, reset and save buttons each get their own ChapterButtonClickListener for
        // this activity.
        findViewById(R.id.ivChapterBack).setOnClickListener(new ChapterButtonClickListener(this));
        tvTotal = findViewById(R.id.tvTotal);
        txtNoData = findViewById(R.id.txtNoData);
        loadingView = findViewById(R.id.chapterProgress);
        rvSemester = findViewById(R.id.rvSemester);
        // Horizontal and not reversed, so the semester tabs run left to right in list order.
        semesterLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvSemester.setLayoutManager(semesterLayoutManager);
        viewPager = findViewById(R.id.chapterPager);
        paperWebView = findViewById(R.id.paperWebView);
        solutionWebView = findViewById(R.id.solutionWebView);
        btnReset = findViewById(R.id.btnReset);
        btnSave = findViewById(R.id.btnSave);
        btnGenerate = findViewById(R.id.btnGenerate);

        btnReset.setOnClickListener(new ChapterButtonClickListener(this));
        btnSave.setOnClickListener(new ChapterButtonClickListener(this));
        btnGenerate.setOnClickListener(new PaperOptionsClickListener(this));

        // Only the marks request starts here; the topics request is queued from showChapters once
        // the marks reply arrives.
        loadMarks();
    }

    // get-topic-marks first; its reply (ChapterResponseCallback) calls showChapters
    private void loadMarks() {
        progressDialog = Utils.showProgress(this, "");
        // The authorization value is built fresh from the stored token for each call.
        api().getTopicMarks(ChaptersItem.decodeString(""), authorization(), boardId, subBoardId, standardId, subjectId)
                .enqueue(new ChapterResponseCallback(this));
    }

    public void showChapters() {
        // Both fields now refer to the same JsonArray, so a change made through either one is seen
        // by the other.
        chapterSelection = chapters;
        loadChapters();
    }

    // getAllTopics: a new pager the first time, the pages refreshed after that
    public void loadChapters() {
        api().getAllTopics(ChaptersItem.decodeString(""), authorization(), boardId, subBoardId, standardId, subjectId)
                .enqueue(new ChapterResponseCallback(this, viewPagerAdapter == null));
        // Closes the current spinner as soon as the topics request is queued, without waiting for
        // its reply.
        progressDialog.dismiss();
    }

    private Api api() {
        // A new RetrofitClient and Api are built for every request; nothing is cached between
        // calls.
        return new RetrofitClient(this, RetrofitClient.BASE).getApi();
    }

    private static String authorization() {
        // Static and read on every call, so a token replaced in Preference is used by the next
        // request.
        return ChaptersItem.decodeString("") + Preference.getToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1221 goes to every page whatever the result code or data; the picker codes below
        // need RESULT_OK and a non-null uri.
        if (requestCode == 1221) {
            // MCQActivity was started by a topic row: each semester page checks whether it is its own
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 105 is the logo pick and 101 the watermark pick (WatermarkPickListener); ivLogo and
            // ivWatermark exist only after showGenerateDialog has run.
            if (requestCode == 105) {
                logoUri = data.getData();
                Glide.with(this).load(logoUri).into(ivLogo);
            } else if (requestCode == 101) {
                watermarkUri = data.getData();
                Glide.with(this).load(watermarkUri).into(ivWatermark);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing is picked or savestatus is set; clearSelection empties the
        // shared lists first, so the next chapter screen starts without them.
        if (Utils.arr_selectQuestion.isEmpty() || savestatus) {
            clearSelection(this);
            finish();
            return;
        }
        // Otherwise it asks first (save, leave or cancel); the dialog is kept in the field, where
        // getDialog hands it to those listeners.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chapter_exit, null);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.btnExitSave).setOnClickListener(new ExitSaveClickListener(this));
        view.findViewById(R.id.btnExitLeave).setOnClickListener(new ChapterCloseClickListener(this));
        view.findViewById(R.id.btnExitCancel).setOnClickListener(new CancelDialogClickListener(this));
        dialogOpen = true;
        dialog.show();
    }

    public void showResetDialog() {
        // Yes goes to ChapterResetDialogListener and No to DialogCancelListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.chapter_reset_message)
                .setPositiveButton(R.string.yes, new ChapterResetDialogListener(this))
                .setNegativeButton(R.string.no, new DialogCancelListener(this))
                .show();
    }

    public void onSaveClick() {
        // With nothing picked only a toast appears, and no name is asked for.
        if (Utils.arr_selectQuestion.isEmpty()) {
            Utill.showToast(this, getString(R.string.select_questions));
        } else {
            askDraftName();
        }
    }

    // the draft's name is asked first (DraftNameSubmitClickListener refuses an empty one)
    public void askDraftName() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chapter_save, null);
        EditText etName = view.findViewById(R.id.etDraftName);
        // Starts from the current draft's name, which is empty when draftName is null.
        etName.setText(draftName);
        inputDialog = new AlertDialog.Builder(this).setView(view).create();
        dialog = inputDialog;
        view.findViewById(R.id.btnDraftSubmit).setOnClickListener(new DraftNameSubmitClickListener(this, etName));
        view.findViewById(R.id.btnDraftCancel).setOnClickListener(new DraftNameCancelClickListener(this));
        inputDialog.show();
    }

    // the draft this screen was opened from is saved again under its id and name
    public void resaveDraft() {
        // Unlike submitInput, this sends the whole SelectedData list with the ids as strings, not
        // separate id lists.
        DraftModel draftModel = new DraftModel();
        draftModel.setDraftId(draftId);
        draftModel.setDraftName(draftName);
        draftModel.setDraftList(Utils.arr_selectQuestion);
        // String.valueOf on the double total: marks 2, 3 and 0.5 give "5.5", and a whole total
        // such as 5 gives "5.0".
        draftModel.setTotalMarks(String.valueOf(totalMarks()));
        draftModel.setBoardId(String.valueOf(boardId));
        draftModel.setSubBoardId(String.valueOf(subBoardId));
        draftModel.setStandardId(String.valueOf(standardId));
        draftModel.setSubjectId(String.valueOf(subjectId));
        progressDialog = Utils.showProgress(this, "");
        api().saveDraftModel(ChaptersItem.decodeString(""), authorization(), draftModel)
                .enqueue(new ChapterSaveCallback(this));
    }

    public static void submitInput(ChapterActivity activity) {
        // A draft being edited keeps its id and takes the typed name; otherwise saveDrafts is
        // called with the topic and question id lists.
        if (editingDraft) {
            activity.draftName = activity.draftNameInput;
            activity.resaveDraft();
            return;
        }
        activity.progressDialog = Utils.showProgress(activity, "");
        activity.api().saveDrafts(ChaptersItem.decodeString(""), authorization(), activity.standardId,
                        activity.subjectId, activity.draftNameInput, topicIds(), questionIds(), activity.boardId, activity.subBoardId)
                .enqueue(new ChapterSaveCallback(activity));
    }

    /**
     * One entry per picked question, in selection order; a repeated question id appears as often
     * as it was picked.
     */
    private static ArrayList<Integer> questionIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SelectedData data : Utils.arr_selectQuestion) {
            ids.add(data.getQuestionId());
        }
        return ids;
    }

    /**
     * Unique topic ids in first-seen order: picks with topics 7, 7, 9, 7 give [7, 9]. contains
     * scans the list, so the cost grows with the square of the number of picks.
     */
    private static ArrayList<Integer> topicIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SelectedData data : Utils.arr_selectQuestion) {
            if (!ids.contains(data.getTopicId())) {
                ids.add(data.getTopicId());
            }
        }
        return ids;
    }

    /**
     * Sum of marks as a double; an empty selection gives 0.0.
     */
    private static double totalMarks() {
        double total = 0;
        for (SelectedData data : Utils.arr_selectQuestion) {
            total += data.getMarks();
        }
        return total;
    }

    // the generate button (PaperOptionsClickListener): the paper's options
    public void showGenerateDialog() {
        // The fields below are rebound to this dialog's views on every open, and generatePaper
        // reads them, so generating can only happen after this method has run.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chapter_generate, null);
        generateDialog = new AlertDialog.Builder(this).setView(view).create();
        tvExzmDate = view.findViewById(R.id.tvExzmDate);
        cbNoDate = view.findViewById(R.id.cbNoDate);
        etTime = view.findViewById(R.id.etExamTime);
        etInstitute = view.findViewById(R.id.etInstitute);
        etTestName = view.findViewById(R.id.etTestName);
        etBatch = view.findViewById(R.id.etBatch);
        etWatermark = view.findViewById(R.id.etWatermark);
        cbBestOfLuck = view.findViewById(R.id.cbBestOfLuck);
        cbSolution = view.findViewById(R.id.cbSolution);
        ivLogo = view.findViewById(R.id.ivLogo);
        ivWatermark = view.findViewById(R.id.ivWatermarkImage);
        Spinner spinner = view.findViewById(R.id.spFont);
        String[] fonts = getResources().getStringArray(R.array.chapter_fonts);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, fonts));
        // The first font is the default until the spinner listener reports another; the array must
        // not be empty, or fonts[0] throws.
        selectedFont = fonts[0];
        spinner.setOnItemSelectedListener(new FontSpinnerListener(this, spinner, fonts));

        Calendar calendar = Calendar.getInstance();
        // The same Calendar object goes to both the click listener and the date-set listener.
        tvExzmDate.setOnClickListener(new DatePickerClickListener(this, new DatePickerDateSetListener(this, calendar), calendar));
        cbNoDate.setOnCheckedChangeListener(new DateToggleListener(this));
        ivLogo.setOnClickListener(new LogoPickListener(this));
        ivWatermark.setOnClickListener(new WatermarkPickListener(this));
        view.findViewById(R.id.btnPaperGenerate).setOnClickListener(new PaperGenerateClickListener(this, etInstitute));
        view.findViewById(R.id.btnPaperShare).setOnClickListener(new PaperShareClickListener(this, etInstitute));
        view.findViewById(R.id.btnPaperClose).setOnClickListener(new PaperCloseClickListener(this));
        // Clears picks from an earlier dialog, so a new paper does not reuse its logo or
        // watermark.
        logoUri = null;
        watermarkUri = null;
        generateDialog.show();
    }

    public static void savePaper(ChapterActivity activity) {
        activity.generatePaper(false);
    }

    public static void sharePaper(ChapterActivity activity) {
        activity.generatePaper(true);
    }

    // generate-questions-pdf; the multipart form when a logo or a watermark image is picked
    private void generatePaper(boolean share) {
        // Remembered for onPdfCreated, which runs later from the print callback, not here.
        shareRequested = share;
        cancelled = false;
        progressDialog = Utils.showProgress(this, "");
        // A checked no-date box sends an empty exam date instead of the picked one.
        String examDate = cbNoDate.isChecked() ? "" : tvExzmDate.getText().toString();
        String bestOfLuck = cbBestOfLuck.isChecked() ? getString(R.string.chapter_best_of_luck) : "";
        // The solution box is sent as 1 when checked and 0 otherwise.
        int solution = cbSolution.isChecked() ? 1 : 0;
        // Always sent empty from this screen.
        ArrayList<Integer> extraQuestions = new ArrayList<>();
        MultipartBody.Part logoPart = imagePart("logo", logoUri);
        MultipartBody.Part watermarkPart = imagePart("watermark_image", watermarkUri);
        // With no image part (none picked, or both failed to read) the plain request is used;
        // otherwise the multipart one, with an unpicked image passed as a null part.
        if (logoPart == null && watermarkPart == null) {
            api().generateQuestionsPdf(subjectId, text(etTime), questionIds(), topicIds(), extraQuestions, "",
                            examDate, text(etInstitute), standardId, "", text(etWatermark), text(etTestName), text(etBatch),
                            bestOfLuck, solution, selectedFont, subjectName)
                    .enqueue(new PaperResponseCallback(this));
        } else {
            api().generateQuestionsPdfMultipart(subjectId, text(etTime), questionIds(), topicIds(), extraQuestions, "",
                            examDate, text(etInstitute), standardId, "", logoPart, watermarkPart, text(etWatermark),
                            text(etTestName), text(etBatch), bestOfLuck, solution, selectedFont, subjectName)
                    .enqueue(new PaperResponseCallback(this));
        }
    }

    private static String text(EditText editText) {
        // Trimmed, so a field holding only spaces is sent as an empty string.
        return editText.getText().toString().trim();
    }

    private MultipartBody.Part imagePart(String name, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The buffer is sized from available(); read may return fewer bytes than asked, so the
            // loop reads into the rest of the buffer until it is full or read returns -1.
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String type = getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), bytes);
            // The form field name doubles as the file name, for example "logo" for both.
            return MultipartBody.Part.createFormData(name, name, body);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    // Prints the loaded page to a PDF in the app's folder; the paper first, then its solution
    public static void printToPdf(ChapterActivity activity, WebView webView, Boolean solution) {
        // A4 at 600 by 600 dpi with no minimum margins.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // For subject Maths, the paper is Maths_<millis>.pdf and the solution is
        // Maths_solution_<millis>.pdf; the millisecond clock separates files made at different
        // times.
        String name = activity.subjectName + (solution ? "_solution_" : "_") + System.currentTimeMillis() + ".pdf";
        // Written to Utill's app directory; PdfPrintCallback is told whether this is the solution.
        new PdfPrint(attributes).print(webView.createPrintDocumentAdapter(name), Utill.getAppDirectory(activity), name,
                new PdfPrintCallback(activity, solution));
    }

    public void onPdfCreated(Boolean solution, String path) {
        // The paper pass stores its path; with the solution box checked it posts the solution
        // print and stops, so sharing or the saved dialog waits for the solution pass.
        if (!solution) {
            filePath = path;
            if (cbSolution.isChecked()) {
                // Posting defers the second print until the current callback has returned; new
                // Handler() uses the current thread's looper.
                new Handler().post(new SolutionPrintTask(this, path));
                return;
            }
        }
        // Both branches use filePath, the paper's path, even when this call came from the solution
        // pass.
        if (shareRequested) {
            progressDialog.dismiss();
            generateDialog.dismiss();
            // The FileProvider authority is the package name, so the manifest's provider must
            // declare exactly that authority.
            Uri uri = FileProvider.getUriForFile(this, getPackageName(), new File(filePath));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the file through the content uri.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getString(R.string.chapter_share_paper)));
            return;
        }
        dialog = new AlertDialog.Builder(this).setTitle(R.string.chapter_pdf_saved).setMessage(filePath).create();
        // Open is handled by OpenFileClickListener; Close and dismissal go to listeners that are
        // given this dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.chapter_open), new OpenFileClickListener(this));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.chapter_close), new PdfSavedCloseListener(this, dialog));
        dialog.setOnDismissListener(new PdfSavedDismissListener(this, dialog));
        dialog.show();
    }

    public void resetSelection() {
        // Only the flags and marks change here; the picked question lists in Utils are not
        // cleared.
        isReset = true;
        editingDraft = false;
        savestatus = false;
        // Assigns the default object itself, so afterwards both names refer to one object and a
        // change through either shows in both.
        Utils.all_sem_marks = Utils.all_sem_marks_default;
    }

    // the screen is opened again, empty
    public void reloadChapters() {
        // A copy of the launching intent keeps every extra; this instance is not finished here.
        startActivity(new Intent(getIntent()));
    }

    public static void clearSelection(ChapterActivity activity) {
        // These lists and flags are static and outlive the activity, so they must be emptied
        // before leaving, or the next screen sees them.
        Utils.arr_selectQuestion.clear();
        Utils.arr_marks.clear();
        Utils.arr_q_id.clear();
        Utils.isLoad = false;
        editingDraft = false;
        savestatus = false;
        isReset = false;
    }

    public static void onItemClick(ChapterActivity activity, int position, View view) {
        // Keeps the highlighted tab and the visible page on the same index; position must be a
        // valid page.
        activity.semesterAdapter.setSelectedPosition(position);
        activity.viewPager.setCurrentItem(position);
    }

    public static boolean checkPermission(ChapterActivity activity, String permission, int requestCode) {
        // Returns true at once when granted; otherwise it asks and returns false, and the user's
        // answer arrives later through the activity's permission result.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(PERMISSIONS, requestCode);
        return false;
    }

    /**
     * Returns the array itself, not a copy, so a caller writing into it changes what
     * checkPermission requests.
     */
    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static Context getActivityContext(ChapterActivity activity) {
        return activity;
    }

    /**
     * These static getters and setters let the listener and callback classes reach this activity's
     * private fields.
     */
    public static ACProgressFlower getProgressDialog(ChapterActivity activity) {
        return activity.progressDialog;
    }

    public static void dismissSaveProgress(ChapterActivity activity) {
        // Assumes a request has already set progressDialog; with none set it throws
        // NullPointerException.
        activity.progressDialog.dismiss();
    }

    public static AlertDialog getDialog(ChapterActivity activity) {
        return activity.dialog;
    }

    public static AlertDialog getInputDialog(ChapterActivity activity) {
        return activity.inputDialog;
    }

    public static AlertDialog getGenerateDialog(ChapterActivity activity) {
        return activity.generateDialog;
    }

    public static CheckBox getSolutionCheckBox(ChapterActivity activity) {
        return activity.cbSolution;
    }

    public static WebView getPaperWebView(ChapterActivity activity) {
        return activity.paperWebView;
    }

    public static WebView getSolutionWebView(ChapterActivity activity) {
        return activity.solutionWebView;
    }

    public static void setSolutionHtml(ChapterActivity activity, String html) {
        activity.solutionHtml = html;
    }

    public static String getSolutionHtml(ChapterActivity activity) {
        return activity.solutionHtml;
    }

    public static boolean isLoadFinished(ChapterActivity activity) {
        return activity.loadFinished;
    }

    public static void setLoadFinished(ChapterActivity activity, boolean finished) {
        activity.loadFinished = finished;
    }

    public static String getFilePath(ChapterActivity activity) {
        return activity.filePath;
    }

    public static void setQcodesString(ChapterActivity activity, String qcodes) {
        activity.qcodesString = qcodes;
    }

    public static List<SemesterItem> getSemesterList(ChapterActivity activity) {
        return activity.semesterList;
    }

    public static void setSemesterList(ChapterActivity activity, List<SemesterItem> list) {
        // Replaces the list reference outright; nothing is copied.
        activity.semesterList = list;
    }

    public static SemesterAdapter getSemesterAdapter(ChapterActivity activity) {
        return activity.semesterAdapter;
    }

    public static void setSemesterAdapter(ChapterActivity activity, SemesterAdapter adapter) {
        activity.semesterAdapter = adapter;
    }

    public static RecyclerView getSemesterRecyclerView(ChapterActivity activity) {
        return activity.rvSemester;
    }

    public static LinearLayoutManager getLayoutManager(ChapterActivity activity) {
        return activity.semesterLayoutManager;
    }

    public static ViewPager getViewPager(ChapterActivity activity) {
        return activity.viewPager;
    }

    public static ChapterViewPagerAdapter getViewPagerAdapter(ChapterActivity activity) {
        return activity.viewPagerAdapter;
    }

    public static void setViewPagerAdapter(ChapterActivity activity, ChapterViewPagerAdapter adapter) {
        // The activity's fragments field is pointed at the adapter's list, so onActivityResult
        // forwarding and getCount follow that same list.
        activity.viewPagerAdapter = adapter;
        activity.fragments = adapter.fragments;
    }

    public static ArrayList<ChapterFragment> getFragments(ChapterActivity activity) {
        return activity.fragments;
    }

    public static View getLoadingView(ChapterActivity activity) {
        return activity.loadingView;
    }

    // The pages take six buttons; the screen has three (reset, save and generate), each passed twice
    public static Button getResetButton(ChapterActivity activity) {
        return activity.btnReset;
    }

    public static Button getSaveButton(ChapterActivity activity) {
        return activity.btnSave;
    }

    public static Button getGenerateButton(ChapterActivity activity) {
        return activity.btnGenerate;
    }

    /**
     * Pager over prebuilt ChapterFragment pages; it creates none itself.
     */
    public static final class ChapterViewPagerAdapter extends FragmentPagerAdapter {
        public final ChapterActivity activity;
        public ArrayList<ChapterFragment> fragments = new ArrayList<>();

        public ChapterViewPagerAdapter(ChapterActivity chapterActivity, FragmentManager fragmentManager, ArrayList<ChapterFragment> fragments) {
            super(fragmentManager);
            this.activity = chapterActivity;
            // Replaces the default empty list with the caller's list; no copy is made.
            this.fragments = fragments;
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            // Returns the stored page; position must be below the list's size.
            return this.fragments.get(position);
        }

        // The page count follows the activity's fragment list
        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return ChapterActivity.getFragments(this.activity).size();
        }
    }
}

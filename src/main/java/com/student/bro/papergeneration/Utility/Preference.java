/*
 * Keeps the app's saved settings and cached server responses in one Android SharedPreferences
 * file, exposed as static getter and setter pairs. Every method goes through getPreferences, which
 * opens the same named private file, then reads one key with a fixed default or writes one key
 * through a fresh editor finished with apply(). A setter and a getter pair up only by naming the
 * same key and the same value type. So a value written by setX comes back from getX only when both
 * use the identical key string and type. saveAltList and getAltListA store a list as a count plus
 * one indexed entry per element, and clearAll empties the whole file so every getter returns its
 * default again.
 */
package com.student.bro.papergeneration.Utility;

import android.content.SharedPreferences;

import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;

import java.util.ArrayList;

/**
 * Final and made only of static members, so callers use Preference.getX() and Preference.setX()
 * directly; all state lives in the preferences file, not in this class.
 */
public final class Preference {

    /**
     * Each constant below is the storage name of one entry in the preferences file; renaming one
     * makes values already saved under the old name unreachable, since nothing here moves them to
     * the new name.
     */
    private static final String showRateUsPopupKey   = "isShowRateUSPopup";
    private static final String keyToken             = "token";
    private static final String userResultKey        = "UserResult";
    private static final String contactNumberKey     = "contact_number";
    private static final String aboutTelegramKey     = "about_telegram";
    private static final String subjectPriceCouponKey = "SubjectPriceCoupon";
    private static final String quizLeaderboardKey   = "QuizLeaderboard";
    private static final String getQuizAlertKey      = "GetQuizAlert";
    private static final String keyGoogleKey         = "google_key";
    private static final String profileKey           = "profile";
    private static final String boardIdKey           = "board_id";
    private static final String paperSetKey          = "paper_set";
    private static final String keySubjectChapter    = "SubjectChapter";
    private static final String subjectPurchaseKey   = "subjectPurchase";
    private static final String joinQuizKey          = "JoinQuiz";
    private static final String facebookKey          = "facebook_key";
    private static final String extraCoinKey         = "ExtraCoin";
    private static final String otpResendKey         = "OtpResend";
    private static final String keyUsername          = "username";
    private static final String walletBalanceKey     = "wallet_balance";
    private static final String keyQuizComplete      = "QuizComplete";
    private static final String keyLoginType         = "login_type";
    private static final String getAppsKey           = "GetApps";
    private static final String videoKey             = "video";
    private static final String lectAdsArrayKey      = "lect_ads_array";
    /**
     * Unlike most keys, this one and the other non-final keys below can be reassigned at run time,
     * which would send later reads and writes to a different entry while data saved under the
     * previous name stays where it was.
     */
    private static String watermarkKey               = "watermark";
    private static String allTheBestTextKey          = "allthebesttext";
    private static final String aboutFacebookKey     = "about_facebook";
    private static final String standardBoardCityKey = "StandardBoardCity";
    private static final String propertyPolicyKey    = "property_policy";
    private static final String walletHistoryKey     = "WalletHistory";
    private static final String emailKey             = "email";
    private static final String termsPolicyKey       = "terms_policy";
    private static final String gFullKey             = "g_full";
    private static final String standardPosKey       = "standard_pos";
    private static final String aboutInstaKey        = "about_insta";
    private static final String keyTeacherBoard      = "";
    private static final String forgotPasswordKey    = "forgotPassword";
    private static final String addExtraEarnKey      = "AddExtraEarn";
    private static final String firstTimeKey         = "First_time";
    private static final String popupLinkKey         = "popup_link";
    private static final String statusKey            = "status";
    private static final String standardBoardCountryKey = "StandardBoardCountry";
    private static final String completedQuizKey     = "CompletedQuiz";
    private static final String addResultKey         = "addResult";
    private static final String getTestQuestionKey   = "getTestQuestion";
    private static final String generateChecksumKey = "Generate_Checksum";
    private static final String fcmTokenKey          = "";
    private static String sectionWiseKey             = "sectionwise";
    private static String testNameKey                = "testname";
    private static final String otpVerificationKey   = "OtpVerification";
    private static final String editProfileKey       = "editProfile";
    private static final String standardNameKey      = "standard_name";
    private static String subBoardKey                = "subboard";
    private static final String keyStaffStandard     = "";
    private static final String isLoginKey           = "isLogin";
    private static final String gBannerKey           = "g_banner";
    private static final String bluePrintKey         = "BluePrint";
    private static final String aboutYoutubeKey      = "about_youtube";
    private static final String purchaseSubscriptionKey = "PurchaseSubscription";
    private static final String paymentStatusKey     = "payment_status";
    private static final String getLeaderboardKey    = "GetLeaderboard";
    private static final String subOtpVerificationKey = "SubOtpVerification";
    private static final String privacyPolicyKey     = "privacy_policy";
    private static final String gNativeKey           = "g_native";
    private static final String addTeacherKey        = "addTeacher";
    private static final String isSelectStandardKey  = "isSelectStandard";
    private static final String referCodeKey         = "ReferCode";
    private static String batchId                    = "batchid";
    private static String withSolution               = "withsolution";
    private static final String keySelectedSubject   = "";
    private static final String standardIdKey        = "standard_id";
    private static final String gFailFKey            = "g_fail_f";
    private static final String getQuizKey           = "GetQuiz";
    private static String intiName                   = "intiName";
    private static final String standardBoardWiseKey = "StandardBoardWise";
    private static final String returnPolicyKey      = "return_policy";
    private static final String mobileNoKey          = "mobile_no";
    private static String timeKey                    = "time";
    private static final String keyLiveBatchId       = "";
    private static final String aboutEmailKey        = "about_email";
    private static final String keyStandardPaper     = "";
    private static final String keyLecturesArray     = "";
    private static final String keyVerified          = "";
    private static final String isVerifiedKey        = "";

    /**
     * Like every setter here, opens a new editor and calls apply(), which updates the in-memory
     * copy at once so a following getter sees the value, while the disk write happens in the
     * background and reports no success or failure.
     */
    public static void setSectionWise(String s) {
        getPreferences().edit().putString(sectionWiseKey, s).apply();
    }

    /**
     * Returns -1 when no position has been stored, so callers can tell an unset position from a
     * real index 0; reading this key after it was stored as a non-int throws ClassCastException.
     */
    public static int getStandardPos() {
        return getPreferences().getInt(standardPosKey, -1);
    }

    /**
     * Defaults to -1 for an unset board; setBoardId stores it as an int, and the two must keep
     * using the same type.
     */
    public static int getBoardId() {
        return getPreferences().getInt(boardIdKey, -1);
    }

    /**
     * Writes under fcmTokenKey, while getFcmToken reads the key returned by
     * BuildConfig.decodeString, so a value stored here comes back there only when those two keys
     * are equal strings.
     */
    public static void setFcmToken(String s) {
        getPreferences().edit().putString(fcmTokenKey, s).apply();
    }

    /**
     * Stored as a String rather than a boolean; an entry never written reads back as the empty
     * string.
     */
    public static String getFirstTime() {
        return getPreferences().getString(firstTimeKey, "");
    }

    /**
     * The default is computed by RemarkWiseModel.decodeString on each call, even when a login type
     * is already stored, because Java evaluates the argument before getString runs.
     */
    public static String getLoginType() {
        return getPreferences().getString(keyLoginType, RemarkWiseModel.decodeString(""));
    }

    public static String getFcmToken() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setIntiName(String s) {
        getPreferences().edit().putString(intiName, s).apply();
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public static void setWithSolution(Boolean b) {
        getPreferences().edit().putBoolean(withSolution, b).apply();
    }

    /**
     * Stored as an int; getSubBoard returns -1 until this has been called.
     */
    public static void setSubBoard(int i) {
        getPreferences().edit().putInt(subBoardKey, i).apply();
    }

    public static void setGoogleKey(String s) {
        getPreferences().edit().putString(keyGoogleKey, s).apply();
    }

    /**
     * The balance is kept as text with no numeric check, so whatever string the caller passes is
     * exactly what getWalletBalance returns.
     */
    public static void setWalletBalance(String s) {
        getPreferences().edit().putString(walletBalanceKey, s).apply();
    }

    public static String getWalletBalance() {
        return getPreferences().getString(walletBalanceKey, "");
    }

    public static void setBlankValueB(String s) {
        getPreferences().edit().putString(keyLiveBatchId, s).apply();
    }

    /**
     * Reads under the key produced by RemarkWiseModel.decodeString and returns the empty string
     * when that entry is absent.
     */
    public static String getBlankValueD() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static int getSubBoard() {
        return getPreferences().getInt(subBoardKey, -1);
    }

    public static void setFacebookKey(String s) {
        getPreferences().edit().putString(facebookKey, s).apply();
    }

    /**
     * Returns false for an entry never written; the result is boxed from a primitive, so it is
     * never null.
     */
    public static Boolean getWithSolution() {
        return getPreferences().getBoolean(withSolution, false);
    }

    public static void setLoginType(String s) {
        getPreferences().edit().putString(keyLoginType, s).apply();
    }

    /**
     * Reads keyLecturesArray, the same field setBlankValueC writes, so these two methods form a
     * round-trip pair.
     */
    public static String getBlankValueC() {
        return getPreferences().getString(keyLecturesArray, "");
    }

    public static void setBlankValueC(String s) {
        getPreferences().edit().putString(keyLecturesArray, s).apply();
    }

    public static void setBlankValueE(String s) {
        getPreferences().edit().putString(keyStaffStandard, s).apply();
    }

    public static String getFacebookKey() {
        return getPreferences().getString(facebookKey, "");
    }

    /**
     * The key comes from BuildConfig.decodeString at each call; the text is stored as given and
     * read back by whichever getter names the same key.
     */
    public static void setAltTextCu(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setBlankValueF(String s) {
        getPreferences().edit().putString("", s).apply();
    }

    /**
     * Reads getQuizKey, the same entry getGetQuizValue reads, so both getters always return the
     * same text.
     */
    public static String getGetQuiz() {
        return getPreferences().getString(getQuizKey, "");
    }

    public static void setEmail(String s) {
        getPreferences().edit().putString(emailKey, s).apply();
    }

    /**
     * Defaults to "0" rather than the empty string, so a caller that parses the result as a number
     * gets zero for an unset time.
     */
    public static String getTime() {
        return getPreferences().getString(timeKey, "0");
    }

    public static String getGoogleKey() {
        return getPreferences().getString(keyGoogleKey, "");
    }

    /**
     * Reports false until setLoggedIn(true) runs, and again after clearAll.
     */
    public static Boolean isLoggedIn() {
        return getPreferences().getBoolean(isLoginKey, false);
    }

    public static String getBlankValueG() {
        return getPreferences().getString(keyVerified, "");
    }

    public static void setStandardName(String s) {
        getPreferences().edit().putString(standardNameKey, s).apply();
    }

    public static String getEmail() {
        return getPreferences().getString(emailKey, "");
    }

    public static void setUsername(String s) {
        getPreferences().edit().putString(keyUsername, s).apply();
    }

    public static String getBlankValueI() {
        return getPreferences().getString(keySelectedSubject, "");
    }

    public static void setAltTextCv(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getProfile() {
        return getPreferences().getString(profileKey, "");
    }

    public static void setStatus(String s) {
        getPreferences().edit().putString(statusKey, s).apply();
    }

    public static String getBlankValueJ() {
        return getPreferences().getString(keyTeacherBoard, "");
    }

    /**
     * Unlike most getters, falls back to "1" when no status is stored, so an unset status and a
     * stored "1" look the same to callers.
     */
    public static String getStatusOrDefault() {
        return getPreferences().getString(statusKey, "1");
    }

    /**
     * Paired with getBoardId; storing a value here replaces any earlier board id in place.
     */
    public static void setBoardId(int i) {
        getPreferences().edit().putInt(boardIdKey, i).apply();
    }

    public static String getAltTextP() {
        return getPreferences().getString(keyStandardPaper, "");
    }

    public static void setAltTextD(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setWatermark(String s) {
        getPreferences().edit().putString(watermarkKey, s).apply();
    }

    public static void setTestName(String s) {
        getPreferences().edit().putString(testNameKey, s).apply();
    }

    /**
     * Returns -1 while no standard id has been saved by setStandardId.
     */
    public static int getStandardIdValue() {
        return getPreferences().getInt(standardIdKey, -1);
    }

    /**
     * Uses the field batchId as its key, the same one setBatchIdValue writes.
     */
    public static String getBatchId() {
        return getPreferences().getString(batchId, "");
    }

    public static void setMobileNo(String s) {
        getPreferences().edit().putString(mobileNoKey, s).apply();
    }

    /**
     * Returns the empty string until setPaymentStatus stores a value.
     */
    public static String getPaymentStatus() {
        return getPreferences().getString(paymentStatusKey, "");
    }

    public static void setAllTheBestText(String s) {
        getPreferences().edit().putString(allTheBestTextKey, s).apply();
    }

    public static void setPaymentStatus(String s) {
        getPreferences().edit().putString(paymentStatusKey, s).apply();
    }

    /**
     * Stored as a String, matching getTime, which returns "0" when the entry is absent.
     */
    public static void setTime(String s) {
        getPreferences().edit().putString(timeKey, s).apply();
    }

    public static String getAltTextJ() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setProfile(String s) {
        getPreferences().edit().putString(profileKey, s).apply();
    }

    public static String getIntiName() {
        return getPreferences().getString(intiName, "");
    }

    public static String getMobileNo() {
        return getPreferences().getString(mobileNoKey, "");
    }

    /**
     * Writes an int; getStandardIdValue reads it with getInt, so the types match.
     */
    public static void setStandardId(int i) {
        getPreferences().edit().putInt(standardIdKey, i).apply();
    }

    public static String getWatermark() {
        return getPreferences().getString(watermarkKey, "");
    }

    public static String getReferCode() {
        return getPreferences().getString(referCodeKey, "");
    }

    public static String getAllTheBestText() {
        return getPreferences().getString(allTheBestTextKey, "");
    }

    public static String getTestName() {
        return getPreferences().getString(testNameKey, "");
    }

    public static void setReferCode(String s) {
        getPreferences().edit().putString(referCodeKey, s).apply();
    }

    public static void setFirstTime(String s) {
        getPreferences().edit().putString(firstTimeKey, s).apply();
    }

    public static String getSectionWise() {
        return getPreferences().getString(sectionWiseKey, "");
    }

    /**
     * Overwrites the position read by getStandardPos; storing -1 makes the saved value look the
     * same as an unset one.
     */
    public static void setStandardPos(int i) {
        getPreferences().edit().putInt(standardPosKey, i).apply();
    }

    public static String getUsername() {
        return getPreferences().getString(keyUsername, "");
    }

    /**
     * Writes the entry that getBatchId reads.
     */
    public static void setBatchIdValue(String s) {
        getPreferences().edit().putString(batchId, s).apply();
    }

    public static String getStandardName() {
        return getPreferences().getString(standardNameKey, "");
    }

    public static void setBlankValueH(String s) {
        getPreferences().edit().putString(isVerifiedKey, s).apply();
    }

    /**
     * Boxed like setWithSolution: a null argument throws NullPointerException during unboxing.
     */
    public static void setLoggedIn(Boolean b) {
        getPreferences().edit().putBoolean(isLoginKey, b).apply();
    }

    /**
     * Looks up the preferences file whose name comes from RemarkWiseModel.decodeString, opened
     * with mode 0, which is Context.MODE_PRIVATE. It is fetched again on every call, but the
     * platform keeps one instance per file name, so all methods here share the same in-memory map.
     */
    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(RemarkWiseModel.decodeString(""), 0);
    }

    public static String getCompletedQuiz() {
        return getPreferences().getString(completedQuizKey, "");
    }

    public static String getGetLeaderboard() {
        return getPreferences().getString(getLeaderboardKey, "");
    }

    public static String getOtpResend() {
        return getPreferences().getString(otpResendKey, "");
    }

    /**
     * Reads the same getQuizKey entry as getGetQuiz, so either getter sees whatever setGetQuiz or
     * setGetQuizValue last wrote.
     */
    public static String getGetQuizValue() {
        return getPreferences().getString(getQuizKey, "");
    }

    public static void setCompletedQuiz(String s) {
        getPreferences().edit().putString(completedQuizKey, s).apply();
    }

    /**
     * Stores under gFailFKey, which getGFailF reads back with an empty-string default.
     */
    public static void setGFailF(String s) {
        getPreferences().edit().putString(gFailFKey, s).apply();
    }

    public static String getSubjectPurchase() {
        return getPreferences().getString(subjectPurchaseKey, "");
    }

    public static void setAddResult(String s) {
        getPreferences().edit().putString(addResultKey, s).apply();
    }

    public static String getVideo() {
        return getPreferences().getString(videoKey, "");
    }

    public static String getSubjectChapter() {
        return getPreferences().getString(keySubjectChapter, "");
    }

    public static String getAddExtraEarn() {
        return getPreferences().getString(addExtraEarnKey, "");
    }

    public static String getGFailF() {
        return getPreferences().getString(gFailFKey, "");
    }

    public static String getStandardBoardCity() {
        return getPreferences().getString(standardBoardCityKey, "");
    }

    public static String getJoinQuiz() {
        return getPreferences().getString(joinQuizKey, "");
    }

    public static void setGetQuizAlert(String s) {
        getPreferences().edit().putString(getQuizAlertKey, s).apply();
    }

    public static String getAddResult() {
        return getPreferences().getString(addResultKey, "");
    }

    public static String getForgotPassword() {
        return getPreferences().getString(forgotPasswordKey, "");
    }

    public static String getStandardBoardCountry() {
        return getPreferences().getString(standardBoardCountryKey, "");
    }

    public static void setGetApps(String s) {
        getPreferences().edit().putString(getAppsKey, s).apply();
    }

    public static String getOtpVerification() {
        return getPreferences().getString(otpVerificationKey, "");
    }

    public static void setSubjectPriceCoupon(String s) {
        getPreferences().edit().putString(subjectPriceCouponKey, s).apply();
    }

    public static String getExtraCoin() {
        return getPreferences().getString(extraCoinKey, "");
    }

    public static String getEditProfile() {
        return getPreferences().getString(editProfileKey, "");
    }

    public static void setSubjectPurchase(String s) {
        getPreferences().edit().putString(subjectPurchaseKey, s).apply();
    }

    public static String getSubjectPriceCoupon() {
        return getPreferences().getString(subjectPriceCouponKey, "");
    }

    public static void setGetTestQuestion(String s) {
        getPreferences().edit().putString(getTestQuestionKey, s).apply();
    }

    public static void setSubOtpVerification(String s) {
        getPreferences().edit().putString(subOtpVerificationKey, s).apply();
    }

    public static String getQuizLeaderboard() {
        return getPreferences().getString(quizLeaderboardKey, "");
    }

    public static void setSubjectChapter(String s) {
        getPreferences().edit().putString(keySubjectChapter, s).apply();
    }

    public static void setGetQuiz(String s) {
        getPreferences().edit().putString(getQuizKey, s).apply();
    }

    public static void setOtpResend(String s) {
        getPreferences().edit().putString(otpResendKey, s).apply();
    }

    public static void setAddExtraEarn(String s) {
        getPreferences().edit().putString(addExtraEarnKey, s).apply();
    }

    public static String getGetQuizAlert() {
        return getPreferences().getString(getQuizAlertKey, "");
    }

    public static String getQuizComplete() {
        return getPreferences().getString(keyQuizComplete, "");
    }

    public static void setExtraCoin(String s) {
        getPreferences().edit().putString(extraCoinKey, s).apply();
    }

    public static String getGetApps() {
        return getPreferences().getString(getAppsKey, "");
    }

    public static String getSubOtpVerification() {
        return getPreferences().getString(subOtpVerificationKey, "");
    }

    public static String getStandardBoardWise() {
        return getPreferences().getString(standardBoardWiseKey, "");
    }

    public static void setQuizComplete(String s) {
        getPreferences().edit().putString(keyQuizComplete, s).apply();
    }

    public static void setOtpVerification(String s) {
        getPreferences().edit().putString(otpVerificationKey, s).apply();
    }

    public static void setEditProfile(String s) {
        getPreferences().edit().putString(editProfileKey, s).apply();
    }

    public static void setJoinQuiz(String s) {
        getPreferences().edit().putString(joinQuizKey, s).apply();
    }

    public static void setVideo(String s) {
        getPreferences().edit().putString(videoKey, s).apply();
    }

    public static void setGetLeaderboard(String s) {
        getPreferences().edit().putString(getLeaderboardKey, s).apply();
    }

    /**
     * Writes getQuizKey, replacing whatever setGetQuiz stored, because both setters target one
     * entry.
     */
    public static void setGetQuizValue(String s) {
        getPreferences().edit().putString(getQuizKey, s).apply();
    }

    public static void setQuizLeaderboard(String s) {
        getPreferences().edit().putString(quizLeaderboardKey, s).apply();
    }

    public static String getTestQuestion() {
        return getPreferences().getString(getTestQuestionKey, "");
    }

    public static void setStandardBoardWise(String s) {
        getPreferences().edit().putString(standardBoardWiseKey, s).apply();
    }

    public static void setStandardBoardCountry(String s) {
        getPreferences().edit().putString(standardBoardCountryKey, s).apply();
    }

    public static void setStandardBoardCity(String s) {
        getPreferences().edit().putString(standardBoardCityKey, s).apply();
    }

    /**
     * Defaults to "0" like getTime, so an unset paper set reads as the text "0".
     */
    public static String getPaperSet() {
        return getPreferences().getString(paperSetKey, "0");
    }

    public static String getAltTextR() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltTextS(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    /**
     * Writes the entry getToken reads; clearAll removes it along with everything else.
     */
    public static void setTokenValue(String s) {
        getPreferences().edit().putString(keyToken, s).apply();
    }

    /**
     * Stores the history as one string; getWalletHistory returns it unchanged, or the empty string
     * if absent.
     */
    public static void setWalletHistory(String s) {
        getPreferences().edit().putString(walletHistoryKey, s).apply();
    }

    public static void setAboutTelegram(String s) {
        getPreferences().edit().putString(aboutTelegramKey, s).apply();
    }

    public static void setAltTextT(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextU(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextV(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextW(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextX(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    /**
     * Reads an int with default 0 under a key from BuildConfig.decodeString; if that key holds a
     * non-int value, getInt throws ClassCastException.
     */
    public static int getAltIntA() {
        return getPreferences().getInt(BuildConfig.decodeString(""), 0);
    }

    public static void setUserResult(String s) {
        getPreferences().edit().putString(userResultKey, s).apply();
    }

    public static void setPropertyPolicy(String s) {
        getPreferences().edit().putString(propertyPolicyKey, s).apply();
    }

    public static String getAltTextY() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    /**
     * The key comes from RemarkWiseModel.decodeString, not BuildConfig.decodeString, so it matches
     * getAltIntA's entry only if both calls return the same string.
     */
    public static void setAltIntB(int i) {
        getPreferences().edit().putInt(RemarkWiseModel.decodeString(""), i).apply();
    }

    public static String getAltTextZ() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getAltTextAa() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getAltTextAb() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getAltTextAc() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getWalletHistory() {
        return getPreferences().getString(walletHistoryKey, "");
    }

    public static String getAltTextAd() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    /**
     * Stores the selection marker as text; getIsSelectStandard returns its computed default until
     * this runs.
     */
    public static void setIsSelectStandard(String s) {
        getPreferences().edit().putString(isSelectStandardKey, s).apply();
    }

    public static String getGenerateChecksum() {
        return getPreferences().getString(generateChecksumKey, "");
    }

    public static void setAltTextAe(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextAf(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextAi(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    /**
     * Boolean entry; the boolean getters keyed through RemarkWiseModel.decodeString return false
     * until a flag has been stored.
     */
    public static void setAltFlagA(boolean b) {
        getPreferences().edit().putBoolean(RemarkWiseModel.decodeString(""), b).apply();
    }

    public static String getAltTextAh() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static boolean getAltFlagC() {
        return getPreferences().getBoolean(RemarkWiseModel.decodeString(""), false);
    }

    public static String getAddTeacher() {
        return getPreferences().getString(addTeacherKey, "");
    }

    public static void setAltTextAk(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextCs(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static String getTermsPolicy() {
        return getPreferences().getString(termsPolicyKey, "");
    }

    /**
     * Stored as a String, not a boolean; getShowRateUsPopup reads it back with a computed default.
     */
    public static void setShowRateUsPopup(String s) {
        getPreferences().edit().putString(showRateUsPopupKey, s).apply();
    }

    public static void setAltTextAl(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextAm() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static void setAboutFacebook(String s) {
        getPreferences().edit().putString(aboutFacebookKey, s).apply();
    }

    public static void setAltTextCt(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextAn() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static void setAltTextAo(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    /**
     * Rebuilds the list written by saveAltList: reads the stored count, then fetches one string
     * per index from zero up to one less than the count.
     */
    public static ArrayList<String> getAltListA() {
        // A count of 0, which is also the default when nothing was saved, makes the loop skip and
        // returns an empty list.
        int intVal = getPreferences().getInt(RemarkWiseModel.decodeString(""), 0);
        // Presizes the list to the stored count; a negative stored count would make this
        // constructor throw IllegalArgumentException.
        ArrayList<String> list = new ArrayList<>(intVal);
        for (int i = 0; i < intVal; i++) {
            // Each entry key is the prefix from BuildConfig.decodeString followed by the decimal
            // index, so with a count of 3 the keys are prefix + "0", prefix + "1" and prefix +
            // "2". A missing entry comes back as the empty string, so the list length always
            // equals the count.
            list.add(getPreferences()
                    .getString(new StringBuilder().insert(0, BuildConfig.decodeString("")).append(i).toString(), ""));
        }
        return list;
    }

    public static String getAltTextAp() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltTextAp(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextAq(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextCw(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextAr(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextAs() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    /**
     * Falls back to 1, not 0, when the entry is absent.
     */
    public static int getAltIntD() {
        return getPreferences().getInt(BuildConfig.decodeString(""), 1);
    }

    public static String getAltTextAt() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getGBanner() {
        return getPreferences().getString(gBannerKey, "");
    }

    public static void setAltTextAu(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static String getGNative() {
        return getPreferences().getString(gNativeKey, "");
    }

    public static void setPurchaseSubscription(String s) {
        getPreferences().edit().putString(purchaseSubscriptionKey, s).apply();
    }

    /**
     * The default is produced by RemarkWiseModel.decodeString on every call, whether or not a
     * value is stored.
     */
    public static String getShowRateUsPopup() {
        return getPreferences().getString(showRateUsPopupKey, RemarkWiseModel.decodeString(""));
    }

    public static String getAltTextAv() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    // Stores the list size, then one entry per index.
    public static void saveAltList(ArrayList<String> list) {
        // All writes go through one editor and one apply(), so the count and the entries reach the
        // in-memory map together rather than one at a time.
        SharedPreferences.Editor editor = getPreferences().edit();
        // The count is written under the RemarkWiseModel.decodeString key, and getAltListA uses it
        // to know how many indexed entries to read. For example, a list of 2 writes count 2 and
        // entries at indexes 0 and 1. A null list throws NullPointerException here.
        editor.putInt(RemarkWiseModel.decodeString(""), list.size());
        for (int i = 0; i < list.size(); i++) {
            // Uses the same prefix-plus-index keys as getAltListA; a null element makes putString
            // remove that key, so it reads back as the empty string. Saving a shorter list leaves
            // higher-index entries in the file, but getAltListA never reads past the new count.
            editor.putString(new StringBuilder().insert(0, BuildConfig.decodeString("")).append(i).toString(), list.get(i));
        }
        editor.apply();
    }

    public static String getPopupLink() {
        return getPreferences().getString(popupLinkKey, RemarkWiseModel.decodeString(""));
    }

    public static void setForgotPassword(String s) {
        getPreferences().edit().putString(forgotPasswordKey, s).apply();
    }

    public static String getAltTextAw() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getGFull() {
        return getPreferences().getString(gFullKey, "");
    }

    public static void setGNative(String s) {
        getPreferences().edit().putString(gNativeKey, s).apply();
    }

    public static void setAltTextAy(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextAz(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static boolean isAltFlagD() {
        return getPreferences().getBoolean(RemarkWiseModel.decodeString(""), false);
    }

    public static void setContactNumber(String s) {
        getPreferences().edit().putString(contactNumberKey, s).apply();
    }

    public static void setAltTextBa(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextBc() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setGenerateChecksum(String s) {
        getPreferences().edit().putString(generateChecksumKey, s).apply();
    }

    public static String getAboutInsta() {
        return getPreferences().getString(aboutInstaKey, "");
    }

    public static String getAltTextBd() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltTextBe(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static String getAboutEmail() {
        return getPreferences().getString(aboutEmailKey, "");
    }

    /**
     * Reads a long entry with default 0L; the key must have been written with putLong, as
     * setAltLongA does, or getLong throws ClassCastException.
     */
    public static long getAltLongA() {
        return getPreferences().getLong(BuildConfig.decodeString(""), 0L);
    }

    public static String getAltTextBf() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getAboutFacebook() {
        return getPreferences().getString(aboutFacebookKey, "");
    }

    public static void setAltTextBg(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextBh() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltTextBi(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static String getAltTextBj() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getBluePrint() {
        return getPreferences().getString(bluePrintKey, "");
    }

    public static String getAboutTelegram() {
        return getPreferences().getString(aboutTelegramKey, "");
    }

    public static void setAboutEmail(String s) {
        getPreferences().edit().putString(aboutEmailKey, s).apply();
    }

    public static void setGBanner(String s) {
        getPreferences().edit().putString(gBannerKey, s).apply();
    }

    public static String getUserResult() {
        return getPreferences().getString(userResultKey, "");
    }

    public static void setAltTextBk(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setBluePrint(String s) {
        getPreferences().edit().putString(bluePrintKey, s).apply();
    }

    public static String getAltTextBl() {
        // Both the key and the default come from decode calls, and both are evaluated every time
        // this runs.
        return getPreferences().getString(BuildConfig.decodeString(""), RemarkWiseModel.decodeString(""));
    }

    public static String getAltTextBm() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getAltTextBn() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static void setAltTextBo(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltIntF(int i) {
        getPreferences().edit().putInt(RemarkWiseModel.decodeString(""), i).apply();
    }

    public static void setGFull(String s) {
        getPreferences().edit().putString(gFullKey, s).apply();
    }

    public static String getAltTextBp() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setPopupLink(String s) {
        getPreferences().edit().putString(popupLinkKey, s).apply();
    }

    public static String getPropertyPolicy() {
        return getPreferences().getString(propertyPolicyKey, "");
    }

    public static String getAltTextBq() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltIntG(int i) {
        getPreferences().edit().putInt(RemarkWiseModel.decodeString(""), i).apply();
    }

    public static void setAboutInsta(String s) {
        getPreferences().edit().putString(aboutInstaKey, s).apply();
    }

    public static String getContactNumber() {
        return getPreferences().getString(contactNumberKey, "");
    }

    public static String getAltTextBr() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static String getAltTextBs() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    /**
     * The key comes from BuildConfig.decodeString; the value is stored exactly as the caller
     * passes it.
     */
    public static void setImei1(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextBt() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static void setAltTextBu(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setReturnPolicy(String s) {
        getPreferences().edit().putString(returnPolicyKey, s).apply();
    }

    public static void setAddTeacher(String s) {
        getPreferences().edit().putString(addTeacherKey, s).apply();
    }

    public static void setAltTextBv(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getIsSelectStandard() {
        // The default is computed into a local first; the effect is the same as passing the call
        // inline, since it runs before getString either way.
        String decodeString = RemarkWiseModel.decodeString("");
        return getPreferences().getString(isSelectStandardKey, decodeString);
    }

    public static String getPrivacyPolicy() {
        return getPreferences().getString(privacyPolicyKey, "");
    }

    public static void setAltTextBw(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setPrivacyPolicy(String s) {
        getPreferences().edit().putString(privacyPolicyKey, s).apply();
    }

    public static void setAltIntH(int i) {
        getPreferences().edit().putInt(BuildConfig.decodeString(""), i).apply();
    }

    public static void setAltIntI(int i) {
        getPreferences().edit().putInt(BuildConfig.decodeString(""), i).apply();
    }

    public static String getAltTextBx() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    /**
     * Pairs with getAltLongA only when both calls produce the same key; the value is stored as a
     * long, so reading it with getInt would throw ClassCastException.
     */
    public static void setAltLongA(long j) {
        getPreferences().edit().putLong(BuildConfig.decodeString(""), j).apply();
    }

    /**
     * Returns -1 for an absent entry, matching the -1 convention of getBoardId and getStandardPos.
     */
    public static int getAltIntE() {
        return getPreferences().getInt(BuildConfig.decodeString(""), -1);
    }

    /**
     * Returns the empty string when no token has been saved by setTokenValue, and again after
     * clearAll.
     */
    public static String getToken() {
        return getPreferences().getString(keyToken, "");
    }

    /**
     * Reads a boolean under a BuildConfig.decodeString key and returns false if it is absent.
     */
    public static boolean getAltFlagB() {
        return getPreferences().getBoolean(BuildConfig.decodeString(""), false);
    }

    public static void setAltTextBy(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getAltTextBz() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAltTextCa(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static int getAltIntI() {
        return getPreferences().getInt(RemarkWiseModel.decodeString(""), 0);
    }

    /**
     * Stores a boolean; if the key already held a string, this replaces it, and a later getString
     * on that key would throw ClassCastException.
     */
    public static void setAltFlagE(boolean b) {
        getPreferences().edit().putBoolean(RemarkWiseModel.decodeString(""), b).apply();
    }

    public static boolean getAltFlagF() {
        return getPreferences().getBoolean(RemarkWiseModel.decodeString(""), false);
    }

    public static String getAltTextCb() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getAltTextCc() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setTermsPolicy(String s) {
        getPreferences().edit().putString(termsPolicyKey, s).apply();
    }

    public static String getAboutYoutube() {
        // The default comes from BuildConfig.decodeString, evaluated on each call.
        return getPreferences().getString(aboutYoutubeKey, BuildConfig.decodeString(""));
    }

    public static String getAltTextCd() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    /**
     * Overwrites the value getPaperSet reads; it is text, so callers pass numbers as strings.
     */
    public static void setPaperSet(String s) {
        getPreferences().edit().putString(paperSetKey, s).apply();
    }

    public static void setAltFlagG(boolean b) {
        getPreferences().edit().putBoolean(RemarkWiseModel.decodeString(""), b).apply();
    }

    public static String getAltTextCe() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    /**
     * Removes every entry in the preferences file at once, including the login flag and the token,
     * after which each getter returns its default: -1 from getBoardId, "0" from getTime and "1"
     * from getStatusOrDefault. The clear runs before any puts on the same editor, and the disk
     * write happens in the background.
     */
    public static void clearAll() {
        getPreferences().edit().clear().apply();
    }

    public static String getAltTextCf() {
        return getPreferences().getString(RemarkWiseModel.decodeString(""), "");
    }

    public static void setAltTextCg(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextCh(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextCi(String s) {
        getPreferences().edit().putString(RemarkWiseModel.decodeString(""), s).apply();
    }

    public static void setAltTextCj(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextCk(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static String getPurchaseSubscription() {
        return getPreferences().getString(purchaseSubscriptionKey, "");
    }

    public static String getAltTextCl() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static void setAboutYoutube(String s) {
        getPreferences().edit().putString(aboutYoutubeKey, s).apply();
    }

    public static void setAltTextCm(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltTextCn(String s) {
        getPreferences().edit().putString(BuildConfig.decodeString(""), s).apply();
    }

    public static void setAltFlagH(boolean b) {
        getPreferences().edit().putBoolean(BuildConfig.decodeString(""), b).apply();
    }

    /**
     * Returns -1 when the entry is absent, like getAltIntE.
     */
    public static int getAltIntJ() {
        return getPreferences().getInt(BuildConfig.decodeString(""), -1);
    }

    public static String getAltTextCo() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    public static String getAltTextCq() {
        return getPreferences().getString(BuildConfig.decodeString(""), "");
    }

    /**
     * Returns the empty string until setReturnPolicy stores text.
     */
    public static String getReturnPolicy() {
        return getPreferences().getString(returnPolicyKey, "");
    }
}

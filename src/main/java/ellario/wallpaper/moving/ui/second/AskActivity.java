/*
 * Runs a multiple-choice quiz for one difficulty. initView reads the type extra, loadQuestions
 * picks and shuffles a question list, and showQuestion renders the question at questionIndex.
 * Choosing an option goes through checkAnswer, which saves the letter in answers, raises the score
 * once and colours the right and wrong options. The back and next buttons and onAdFinished move
 * questionIndex, and showQuestion replays any saved answer, so a revisited question shows its
 * earlier result without being scored again. The result button opens a dialog with the correct
 * answer that can close the screen or redraw the question.
 */
package ellario.wallpaper.moving.ui.second;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.ad.AdActivity;
import ellario.wallpaper.moving.model.Question;
import ellario.wallpaper.moving.view.DialogAdd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdActivity {
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    @BindView(R.id.banner_view2)
    FrameLayout bannerView2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_wrong)
    TextView update_wrong;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Replaced by loadQuestions. It stays empty for a type other than 1, 2 or 3.
     */
    private List<Question> questions = new ArrayList<>();
    private Question currentQuestion;
    /**
     * Index into questions of the question on screen. The back and next buttons keep it between 0
     * and size minus 1.
     */
    private int questionIndex = 0;
    /**
     * Difficulty from the type extra, or -1 when the extra is absent.
     */
    private int questionType = -1;

    /**
     * Maps a question ID to the chosen letter, so showQuestion can restore an answer when the user
     * comes back to that question.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    private int wrongCount = 0;
    private int rightCount = 0;


    /**
     * Option listeners are set here with lambdas; the view binding only looks these views up.
     */
    private void bindOptionClicks() {
        optionA.setOnClickListener(v -> onOptionA(v));
        optionB.setOnClickListener(v -> onOptionB(v));
        optionC.setOnClickListener(v -> onOptionC(v));
        optionD.setOnClickListener(v -> onOptionD(v));
    }

    /**
     * Stores the choice, optionally scores it, locks the options and marks the correct one. count
     * is false when a stored answer is replayed, so the counts are not raised twice.
     */
    private void checkAnswer(String select, boolean count) {
        answers.put(currentQuestion.ID, select);
        // This equality check ignores case, but the switches below match exact upper-case letters.
        // Example: AnswerTrue "B" and select "A" give isRight false, so B gets the right
        // background and A the wrong one, and wrongCount rises by one when count is true.
        boolean isRight = currentQuestion.AnswerTrue.equalsIgnoreCase(select);

        if (count) updateScore(isRight);

        setOptionsEnabled(false);
        switch (currentQuestion.AnswerTrue) {
            case "A":
                this.optionA.setBackgroundResource(R.mipmap.item_bg_right);
                break;
            case "B":
                this.optionB.setBackgroundResource(R.mipmap.item_bg_right);
                break;
            case "C":
                this.optionC.setBackgroundResource(R.mipmap.item_bg_right);
                break;
            case "D":
                this.optionD.setBackgroundResource(R.mipmap.item_bg_right);
                break;
        }

        // A right choice already has the right background, so only a wrong choice needs a second
        // mark.
        if (isRight) return;

        switch (select) {
            case "A":
                this.optionA.setBackgroundResource(R.mipmap.item_bg_wrong);
                break;
            case "B":
                this.optionB.setBackgroundResource(R.mipmap.item_bg_wrong);
                break;
            case "C":
                this.optionC.setBackgroundResource(R.mipmap.item_bg_wrong);
                break;
            case "D":
                this.optionD.setBackgroundResource(R.mipmap.item_bg_wrong);
                break;
        }

    }

    private void onOptionA(View v) {
        checkAnswer("A", true);
        setOptionsEnabled(false);
    }

    private void onOptionB(View v) {
        checkAnswer("B", true);
        setOptionsEnabled(false);
    }

    private void onOptionC(View v) {
        checkAnswer("C", true);
        setOptionsEnabled(false);
    }

    private void onOptionD(View v) {
        checkAnswer("D", true);
        setOptionsEnabled(false);
    }

    private void onTopBarBack(View v) {
        finish();
    }

    /**
     * Only types 1, 2 and 3 set a title and a question set. The shuffle gives a new order each
     * time this runs, and showQuestion then shows questionIndex, which starts at 0.
     */
    private void loadQuestions(int typeNumber) {

        switch (typeNumber) {
            case 1:
                topBar.setTitle("简单");
                questions = Question.getEasyQuestions();
                break;
            case 2:
                topBar.setTitle("中等");
                questions = Question.getMediumQuestions();
                break;
            case 3:
                topBar.setTitle("困难");
                questions = Question.getHardQuestions();
                break;
        }
        Collections.shuffle(questions);
        showQuestion();
    }


    private void setOptionsEnabled(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    /**
     * initView reads the type extra back as questionType, with -1 as the default.
     */
    public static void start(@NonNull Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    /**
     * Runs only for first answers, through checkAnswer with count set to true.
     */
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        if (isRight) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    @Override
    protected void initView() {
        questionType = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBack(v));
        bindOptionClicks();
        loadQuestions(questionType);
        loadBanners(bannerView, bannerView2);


    }

    /**
     * Calls the base handler, then moves forward one question and draws it.
     */
    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        questionIndex++;
        showQuestion();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back, next and result click handlers through
        // AskActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void showQuestionText() {
        // Plain text goes in first. The HTML version then replaces it, with img tags resolved by
        // HtmlImageGetter.
        tvQuestion.setText(currentQuestion.Question);

        Spanned html = Html.fromHtml(currentQuestion.Question, new HtmlImageGetter(), null);

        tvQuestion.setText(html);
    }


    @SuppressLint("SetTextI18n")
    private void showQuestion() {
        currentQuestion = questions.get(questionIndex);
        // A null or empty img hides the picture. Otherwise Glide loads it and shows a placeholder
        // until it arrives.
        if (TextUtils.isEmpty(currentQuestion.img)) img.setVisibility(View.GONE);
        else {
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(currentQuestion.img).placeholder(R.mipmap.default_image).into(img);
        }

        // Resets all four backgrounds and selection states, because the same views serve every
        // question and would otherwise keep the last question's colours.
        optionA.setBackgroundResource(R.mipmap.item_bg);
        optionB.setBackgroundResource(R.mipmap.item_bg);
        optionC.setBackgroundResource(R.mipmap.item_bg);
        optionD.setBackgroundResource(R.mipmap.item_bg);
        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);
        // A stored answer is replayed with count false, so the score does not rise again and the
        // options stay locked. An unanswered question enables them.
        if (answers.containsKey(currentQuestion.ID)) {
            checkAnswer(answers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }


        showQuestionText();
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // C is always shown. D is hidden when An4 is empty, which gives three-option questions.
        optionC.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }


    /**
     * Returns an empty LevelListDrawable at once and fills it when Glide delivers the bitmap. The
     * bitmap is added as level 1 and sized to 100 by 100 dp, and the text is set again so the
     * TextView shows the image.
     */
    private class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
                        drawable.addLevel(1, 1, bitmapDrawable);
                        drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        drawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Setting the same text again makes the TextView lay out the text anew
                        // with the loaded image's bounds.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return drawable;
        }
    }

    @OnClick({R.id.back, R.id.next, R.id.result})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // On the first question, back only shows a tip. Next likewise stops at the last
                // question, so these two buttons keep questionIndex in range.
                if (questionIndex == 0) {
                    showInfoTip(img, "已经是第一题了");
                    return;
                }
                questionIndex--;
                showQuestion();

                break;
            case R.id.next:
                if (questionIndex == this.questions.size() - 1) {
                    showInfoTip(img, "已经是最后一题了");
                    return;
                }
                questionIndex++;
                showQuestion();
                break;
            case R.id.result:

                // The dialog receives the current question's correct answer.
                DialogAdd dialogAdd = new DialogAdd(mContext, questions.get(questionIndex).getAnswerTrue());

                dialogAdd.setOnDialogResultListener(new DialogAdd.OnDialogResultListener() {

                    @Override
                    public void onDialogResult(int result) {
                        // 0 closes the quiz and 1 redraws the current question; other results do
                        // nothing.
                        switch (result) {
                            case 0:
                                finish();
                                break;
                            case 1:
                                showQuestion();
                                break;
                        }
                    }
                });
                dialogAdd.show();
                break;

        }

    }
}

/*
 * Runs a branching yes/no quiz on one screen: each question or result is built as a page and
 * appended to a ViewFlipper, and the flipper is advanced onto the new page. The selected radio
 * option is stored in the shared state field. When Next is tapped, onClick reads the current
 * question index from position and passes the two possible follow-up question numbers to
 * setNextProblem, or it appends one of four result pages. Reset rebuilds the flipper from question
 * one. Start, and cancelling the opening dialog, both leave for DebugHomeActivity. Both lists must
 * be filled before the first page is built.
 */
package com.quatetia;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.MiChatApplication;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DebugTestActivity extends MichatBaseActivity implements View.OnClickListener {
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.iv_next_problem)
    ImageView next_problem;
    @BindView(R.id.iv_reset)
    ImageView Ivreset;
    @BindView(R.id.iv_start_go)
    ImageView Ivstartgo;
    @BindView(R.id.tv_top_title)
    TextView topTitle;
    /**
     * Index into problembeanList of the question on screen. It is -1 until addproblemView first
     * runs, and it is not changed when a result page is added.
     */
    private int position = -1;
    /**
     * Holds the current answer: "0" means not yet answered, "1" means the first option and "2"
     * means the second. setNextProblem reads it, and onClick sets it back to "0" after each
     * successful advance.
     */
    private String state = "0";
    /**
     * Twelve questions, filled by ProblemList. The index is the 1-based question number minus one.
     */
    private List<Problembean> problembeanList= new ArrayList<>();
    /**
     * Four results, filled by AnswerList and reached from questions 9 to 12.
     */
    private List<AnswerBean> answerBeanList= new ArrayList<>();
    @Override
    protected int getLayoutResId() {
        return R.layout.debug_test_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before addproblemView(0) below, which reads problembeanList.get(0).
        ProblemList();
        AnswerList();
        Ivstartgo.setOnClickListener(this);
        Ivreset.setOnClickListener(this);
        next_problem.setOnClickListener(this);
        // The flipper shows its first child, so question one appears at once without calling
        // showNext.
        viewFlipper.addView(addproblemView(0));

    }

    private View addproblemView(int pos) {
        // Recorded so that onClick knows which branch pair applies when Next is tapped.
        position = pos;
        topTitle.setText("匹配与你相匹配的TA");
        // Question mode: only the Next button is visible, so Reset and Start can be tapped only on
        // a result page.
        Ivreset.setVisibility(View.GONE);
        Ivstartgo.setVisibility(View.GONE);
        next_problem.setVisibility(View.VISIBLE);
        View view = View.inflate(this, R.layout.debug_problem_layout, null);
        TextView tvproblemtitle = view.findViewById(R.id.tv_problem_title);
        RadioButton rb_yes = view.findViewById(R.id.rb_yes);
        RadioButton rb_no = view.findViewById(R.id.rb_no);
        RadioGroup radioGroup = view.findViewById(R.id.rg_debug);
        // Each page gets its own listener, but all of them write the single shared state field, so
        // only the latest selection counts.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (viewFlipper.getChildCount() == 4) {

                } else if (viewFlipper.getChildCount() == 5) {

                }

                switch (checkedId) {
                    case R.id.rb_yes:
                        state = "1";
                        break;
                    case R.id.rb_no:
                        state = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // pos must be between 0 and 11. Otherwise List.get throws IndexOutOfBoundsException.
        Problembean problembean = problembeanList.get(pos);
        tvproblemtitle.setText(problembean.getProblemtitle());
        rb_yes.setText(problembean.getAnswer1());
        rb_no.setText(problembean.getAnswer2());
        return view;
    }

    /**
     * Builds the result page for answerBeanList entry pos and switches to result mode: Next is
     * hidden, Reset and Start are shown.
     */
    private View addAnswer(int pos) {
        Ivreset.setVisibility(View.VISIBLE);
        Ivstartgo.setVisibility(View.VISIBLE);
        next_problem.setVisibility(View.GONE);
        View view = View.inflate(this, R.layout.debug_answer_layout, null);
        TextView tvanswer = view.findViewById(R.id.tv_answer);
        AnswerBean answerBean = answerBeanList.get(pos);
        tvanswer.setText(answerBean.getDesc());
        topTitle.setText(answerBean.getTitle());
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is shown on entry. Cancelling opens DebugHomeActivity and finishes this
        // screen, while confirm does nothing more, so the quiz simply stays open.
        DebugStartDialog debugStartDialog = new DebugStartDialog();
        debugStartDialog.setClickListener(new DebugStartDialog.ClickListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancle() {
                startActivity(new Intent(DebugTestActivity.this, DebugHomeActivity.class));
                finish();
            }
        });
        debugStartDialog.show(getSupportFragmentManager(),"");
    }

    /**
     * Order matters: onClick maps question index 8 to entry 0, 9 to 1, 10 to 2 and 11 to 3.
     */
    private void AnswerList() {
        answerBeanList.add(new AnswerBean("自恋情人", "你是个相当理想主义的人，个性很好相处，不过有时会显得有些滥情跟自恋。对于现实经常无法掌握，因此有时候会给人一种“状况外”的感觉。你对于人性有着非常大的信心，因此很容易相信别人，只要对方动之以情，你几乎没有甚么招架之力，所以得小心在人际关系上受伤，或是被有心之士所利用。不喜欢与人冲突的你，作人缺乏原则，有时候有点滥好人。个性有点情绪化的你，有时候不懂得拿捏，很容易造成他人对你的误会。不过基本上弱酸人有着活泼开朗的性格特质，有甚么不开心，过一阵子就雨过天青了。"));
        answerBeanList.add(new AnswerBean("傻缺情人", "你是个性格直率爽朗的“傻缺”，很容易博得他人好感的人。你的魅力来自于不会斤斤计较，是个很好相处的人，不过性格有点“脱线”，有时候迷糊会削弱你的魅力特质，对于喜欢知性美女的人来说，确实是个小小的遗憾。你的另一个特点是好奇心很重，对于很多事情都显得跃跃欲试，即便爱情也不例外。只是这种实验精神，容易让你伤痕累累。除非天生好运，不然难免有时会看走眼，挑选到不合适的对象。害怕孤独的你，即便有了爱情，还是需要朋友围绕，是个很同伴意识很强的人。"));
        answerBeanList.add(new AnswerBean("知性情人", "你是一个灵敏、善感且自制力很好的人。属于比较早熟干练的类型。这样的女生，多半给人一种中性的距离感，好在这只是第一印象。因为你不是真的冷感，而是看上去有点令人肃然起敬罢了，不过这也经常造成你的异性缘比较不旺。通常喜欢你的人，都有一点怪或是天真，所以你的爱情故事，有点跟常态背道而驰。你通常不很喜欢热闹，觉得独处没甚么不好，可是真正跟自己喜欢的朋友在一起热闹你其实也很开心。过分的随遇而安与从容自在的独处，有时候反而给一种古怪的感觉。你渴望自由的空间，也有自己的生命目标，因此，习惯活在自已小世界中的你，容易给人一种若即若离的感觉。"));
        answerBeanList.add(new AnswerBean("人妻情人", "你其实是一个敏感且富于同理心的“人妻”型女性。无论外表给人的感觉如何，你其实很体贴、很温和，即便天性直率，也相当厚道。你像是一瓶后劲十足的好酒，刚开始不觉得有甚么特别，可是会越陈越香，适合有耐心且懂得品味的人来欣赏。你唯一难搞的地方是固执，自己坚信的事情，你很难让步，很多人以为你好相处，其实你有不肯妥协的地方。正义感十足且拥有包容力的你，在人生的道路上，当心变成他人私心下的牺牲品。尽管懂得进退与给对方空间，但是别忘了保护自己。"));
    }

    /**
     * The question text and option labels are numbered from 1, while setNextProblem turns those
     * numbers into 0-based list indices.
     */
    private void ProblemList() {
        problembeanList.add(new Problembean("1 喜欢一个人，你会主动去追。", "Yes 跳转第2题", "no  跳转第3题"));
        problembeanList.add(new Problembean("2 你的文科成绩比数理好。", "Yes 跳转第4题", "no  跳转第5题"));
        problembeanList.add(new Problembean("3 两个人单独约会很无聊，带着情人跟\n  朋友一起吃饭唱歌，比较high。", "Yes 跳转第5题", "no  跳转第6题"));
        problembeanList.add(new Problembean("4 浪漫的情人节，你向往的二人世\n  界的渡假地点是哪？", "幽静山谷中的雅致民宿跳转第7题", "仲夏海滩旁的精品旅馆跳转第8题"));
        problembeanList.add(new Problembean("5 对方的炒饭能力，会影响你的热情。", "Yes 跳转第8题", "no  跳转第9题"));
        problembeanList.add(new Problembean("6 你是个有运动习惯的人。", "Yes 跳转第9题", "no  跳转第10题"));
        problembeanList.add(new Problembean("7 觉得自己的魅力还不够大。", "Yes 跳转第11题", "no  跳转第12题"));
        problembeanList.add(new Problembean("8 每年一定要去旅行，不然生活会窒息。", "Yes 跳转第10题", "no  跳转第12题"));
        problembeanList.add(new Problembean("9 下面哪一种颜色组合你比较喜欢？", "宝蓝色搭配亮银色", "粉红色搭配浅紫色"));
        problembeanList.add(new Problembean("10 丑男的炒饭能力通常比帅哥好。", "Yes", "no"));
        problembeanList.add(new Problembean("11 你喜欢下面哪一种早餐组合？", "炒蛋、香肠、可颂面包搭配柳橙汁", "云吞面、可口小菜搭配冰豆浆"));
        problembeanList.add(new Problembean("12 你觉得下面哪一种宝石能守护爱情？", "粉色碧玺", "土耳其石"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reset:
                // Drops every accumulated page so the flipper holds only the fresh question one,
                // which it displays as its first child.
                viewFlipper.removeAllViews();
                viewFlipper.addView(addproblemView(0));
                break;
            case R.id.iv_start_go:
                startActivity(new Intent(this,DebugHomeActivity.class));
                // Leaves through the application's own finish helper rather than this activity's
                // finish().
                MiChatApplication.getContext().finishActivity();
                break;
            case R.id.iv_next_problem:
                // Questions 1-8 branch to a follow-up question (1-based) by answer; 9-12 lead to a result
                boolean pass = true;
                // Guards against a tap before any question page has been built.
                if (position != -1) {
                    switch (position) {
                        case 0:
                            // Example: on question 1 (index 0) with state "1", setNextProblem(2,
                            // 3) adds question 2 at index 1. With state "2" it adds question 3 at
                            // index 2.
                            pass = setNextProblem(2, 3);
                            break;
                        case 1:
                            pass = setNextProblem(4, 5);
                            break;
                        case 2:
                            pass = setNextProblem(5, 6);
                            break;
                        case 3:
                            pass = setNextProblem(7, 8);
                            break;
                        case 4:
                            pass = setNextProblem(8, 9);
                            break;
                        case 5:
                            pass = setNextProblem(9, 10);
                            break;
                        case 6:
                            pass = setNextProblem(11, 12);
                            break;
                        case 7:
                            pass = setNextProblem(10, 12);
                            break;
                        case 8:
                            // Result pages do not touch pass, so it stays true and showNext moves
                            // onto them.
                            viewFlipper.addView(addAnswer(0));
                            break;
                        case 9:
                            viewFlipper.addView(addAnswer(1));
                            break;
                        case 10:
                            viewFlipper.addView(addAnswer(2));
                            break;
                        case 11:
                            viewFlipper.addView(addAnswer(3));
                            break;
                        default:
                            break;
                    }
                }
                // When pass is false (no answer given), nothing is shown, and the current page and
                // state stay as they were.
                if (pass) {
                    // The new page was just appended after the page on screen, which is always the
                    // last child, so showNext lands on it.
                    viewFlipper.showNext();
                    // Clears the answer so the next page needs a fresh selection before Next works
                    // again.
                    state = "0";
                }
                break;
        }
    }

    /**
     * Adds the follow-up question page but does not display it; onClick calls showNext when this
     * returns true. ynum and nnum are 1-based, hence the minus one. With state "0" it adds
     * nothing, shows a short centered toast and returns false.
     */
    private boolean setNextProblem(int ynum,int nnum) {
        if (state.equals("1")) {
            viewFlipper.addView(addproblemView(ynum-1));
        } else if (state.equals("2")) {
            viewFlipper.addView(addproblemView(nnum-1));
        } else {
            ToastUtil.showShortToastCenter("请先答题");
            return false;
        }
        return true;
    }
}

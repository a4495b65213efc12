/*
 * Three fixed sets of four quiz questions, rebuilt on every call, with public fields next to a
 * single getter.
 */
package ellario.wallpaper.moving.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz question. Question is HTML; An4 is empty for a question with three options; AnswerTrue
 * is "A" to "D"; img is an image URL or empty.
 */
public class Question {
    /**
     * IDs restart at 1 in every set, so an ID identifies a question only together with its set.
     */
    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * A letter, not an option text: A stands for An1, B for An2, and so on, and the caller must
     * map it.
     */
    public String AnswerTrue;
    public String img;

    public Question(int id, String question, String an1, String an2, String an3, String an4, String answerTrue, String img) {
        this.ID = id;
        this.Question = question;
        this.An1 = an1;
        this.An2 = an2;
        this.An3 = an3;
        this.An4 = an4;
        this.AnswerTrue = answerTrue;
        this.img = img;
    }

    public String getAnswerTrue() {
        return AnswerTrue;
    }

    /**
     * 简单
     */
    public static List<Question> getEasyQuestions() {
        // Each call returns a new list, so a caller may shuffle or remove entries without
        // affecting later calls.
        List<Question> list = new ArrayList<>();
        list.add(new Question(1, "《原神》是由哪家公司开发的？", "网易", "米哈游", "腾讯", "完美世界", "B", ""));
        // A three-option question: An4 is the empty string, and B points at An2.
        list.add(new Question(2, "《英雄联盟》的英文缩写是？", "DOTA", "LOL", "PUBG", "", "B", ""));
        list.add(new Question(3, "《王者荣耀》一局标准对战中每方有几名玩家？", "3", "4", "5", "6", "C", ""));
        list.add(new Question(4, "《火影忍者》的主角是谁？", "漩涡鸣人", "宇智波佐助", "春野樱", "", "A", ""));
        return list;
    }

    /**
     * 中等
     */
    public static List<Question> getMediumQuestions() {
        List<Question> list = new ArrayList<>();
        list.add(new Question(1, "《我的世界》中合成工作台需要哪种材料？", "圆石", "木板", "铁锭", "沙子", "B", ""));
        list.add(new Question(2, "《英雄联盟》是由哪家公司开发的？", "暴雪娱乐", "拳头游戏", "Valve", "育碧", "B", ""));
        list.add(new Question(3, "《魔兽世界》是由哪家公司开发的？", "暴雪娱乐", "艺电", "任天堂", "", "A", ""));
        // The only question with an image URL, and the only one whose text carries paragraph tags.
        list.add(new Question(4, "<p>下图是《超级马里奥》中的道具，哪一种能让马里奥变大？</p>", "超级蘑菇", "无敌星", "金币", "火之花", "A",
                "https://img.example/quiz/mushroom.png"));
        return list;
    }

    /**
     * 困难
     */
    public static List<Question> getHardQuestions() {
        List<Question> list = new ArrayList<>();
        // Every set holds exactly four questions, each with ID 1 to 4 in order.
        list.add(new Question(1, "《刺客信条》系列是由哪家公司开发的？", "育碧", "卡普空", "科乐美", "世嘉", "A", ""));
        list.add(new Question(2, "《只狼：影逝二度》是由哪家公司开发的？", "FromSoftware", "白金工作室", "光荣特库摩", "", "A", ""));
        list.add(new Question(3, "《尼尔：机械纪元》中2B所属的部队叫什么？", "寄叶部队", "抵抗军", "机械生命体", "", "A", ""));
        list.add(new Question(4, "《Dota 2》中与天辉对阵的阵营是？", "夜魇", "天灾", "近卫", "部落", "A", ""));
        return list;
    }
}

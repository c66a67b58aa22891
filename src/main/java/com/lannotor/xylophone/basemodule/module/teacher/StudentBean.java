package com.lannotor.xylophone.basemodule.module.teacher;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.Cn2Spell;

/**
 * A Student as the student lists show it: a copy that also knows the letter it is filed under, and sorts by
 * the pinyin of its name (nickname, then phone, when the name is empty), the "#" group after all letters.
 */
public class StudentBean extends Student implements Comparable<StudentBean> {

    private String pinyin;
    /**
     * An uppercase letter A-Z, or "#".
     */
    private String firstLetter;

    public StudentBean(Student student) {
        setId(student.getId());
        setName(student.getName());
        setNickName(student.getNickName());
        setMobile(student.getMobile());
        setIcon(student.getIcon());
        setGoal(student.getGoal());
        setGoalDate(student.getGoalDate());
        setCoursesCount(student.getCoursesCount());
        setLaveCoursesCount(student.getLaveCoursesCount());
        setSparringCoursesCount(student.getSparringCoursesCount());
        setSparringLaveCoursesCount(student.getSparringLaveCoursesCount());
        setTaskOperate(student.getTaskOperate());
        setReportOperate(student.getReportOperate());

        String sortName = !isEmpty(getName()) ? getName() : !isEmpty(getNickName()) ? getNickName() : getMobile();
        pinyin = Cn2Spell.getPinYin(sortName);
        firstLetter = Cn2Spell.getFirstLetter(pinyin);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(StudentBean other) {
        return Cn2Spell.compare(pinyin, other.pinyin);
    }
}

package com.lannotor.xylophone.basemodule.module.teacher;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.Cn2Spell;

/**
 * One row of the personnel pickers (teacher, sales person or student): the person's names, phone, avatar,
 * role and id, and the letter it is filed under; sorts by the pinyin of the shown name (nickname, else name,
 * else phone), the "#" group after all letters.
 */
public class SalesSortModole implements Comparable<SalesSortModole> {

    private String name;
    private String nickName;
    private String userPhone;
    private String userPhoto;
    /**
     * The role name, shown as the teacher's profession.
     */
    private String userPro;
    private int userID;
    private String pinyin;
    /**
     * An uppercase letter A-Z, or "#".
     */
    private String firstLetter;

    public SalesSortModole(String name, String nickName, String mobile, String photo, String roleName, int userId) {
        this.name = name;
        this.nickName = nickName;
        this.userPhone = mobile;
        this.userPhoto = photo;
        this.userPro = roleName;
        this.userID = userId;
        String shownName = !isEmpty(nickName) ? nickName : !isEmpty(name) ? name : mobile;
        pinyin = Cn2Spell.getPinYin(shownName);
        firstLetter = Cn2Spell.getFirstLetter(pinyin);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserPro() {
        return userPro;
    }

    public int getUserID() {
        return userID;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(SalesSortModole other) {
        return Cn2Spell.compare(pinyin, other.pinyin);
    }
}

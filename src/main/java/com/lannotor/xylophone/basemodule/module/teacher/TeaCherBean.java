package com.lannotor.xylophone.basemodule.module.teacher;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.Cn2Spell;

import java.util.HashSet;
import java.util.Set;

/**
 * A staff member as the staff list shows it: id, shown name, avatar, roles, and the letter it is filed under;
 * sorts by the pinyin of the shown name, the "#" group after all letters.
 */
public class TeaCherBean implements Comparable<TeaCherBean> {

    private int id;
    /**
     * The nickname, else the name, else the phone.
     */
    private String name;
    private String imgUrl;
    private Set<Integer> roleIds;
    private String pinyin;
    /**
     * An uppercase letter A-Z, or "#".
     */
    private String firstLetter;

    public TeaCherBean(TeaCher teaCher) {
        id = teaCher.getId();
        name = !isEmpty(teaCher.getNickName()) ? teaCher.getNickName()
                : !isEmpty(teaCher.getName()) ? teaCher.getName() : teaCher.getMobile();
        imgUrl = teaCher.getImgUrl();
        roleIds = teaCher.getRoleIds();
        if (roleIds == null) {
            roleIds = new HashSet<>();
        }
        pinyin = Cn2Spell.getPinYin(name);
        firstLetter = Cn2Spell.getFirstLetter(pinyin);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Never null: empty when the staff member has no roles.
     */
    public Set<Integer> getRoleIds() {
        return roleIds;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(TeaCherBean other) {
        return Cn2Spell.compare(pinyin, other.pinyin);
    }
}

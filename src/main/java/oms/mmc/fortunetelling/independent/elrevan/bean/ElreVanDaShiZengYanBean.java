/*
 * Holds a list of per-person entries, each with a title, main_star and fu_zhu_star texts, a
 * zhong_he_fen string, a list of feature lines and a proposal. Only getters exist and they return
 * what is stored, so an absent field or list reads back as null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 大师赠言
 */
public class ElreVanDaShiZengYanBean implements Serializable {

    private List<PersonInfo> personInfo;

    public List<PersonInfo> getPersonInfo() {
        return personInfo;
    }

    public static class PersonInfo implements Serializable {

        private String title;
        private String main_star;
        private String fu_zhu_star;
        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String zhong_he_fen;
        private List<String> feature;
        private String proposal;

        public String getTitle() {
            return title;
        }

        public String getMain_star() {
            return main_star;
        }

        public String getFu_zhu_star() {
            return fu_zhu_star;
        }

        public String getZhong_he_fen() {
            return zhong_he_fen;
        }

        public List<String> getFeature() {
            return feature;
        }

        public String getProposal() {
            return proposal;
        }
    }
}

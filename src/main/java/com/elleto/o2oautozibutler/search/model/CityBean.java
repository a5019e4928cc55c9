/*
 * Holds a city with its open areas grouped by letter. Each area carries a click command that
 * stores the chosen area in preferences and closes the current screen.
 */
package com.elleto.o2oautozibutler.search.model;

import base.lib.ui.App;
import base.lib.util.SPUtils;

import com.solrovan.command.ReplyCommand;

import java.util.List;

public class CityBean {
    public String areaId;
    public String areaName;
    public List<OpenArea> openArea;

    public static class OpenArea {
        public String letter;
        public List<Area> area;
    }

    public static class Area {
        public String id;
        public String name;
        public String letter;
        public ReplyCommand clickCommand = new ReplyCommand<Area>(it -> {
            // The area id, name and changed flag are written only when the chosen id differs from
            // the stored one; the screen closes either way.
            if (!it.id.equals(SPUtils.getAreaId())) {
                SPUtils.setAreaId(it.id);
                SPUtils.setAreaName(it.name);
                SPUtils.setAreaChanged(true);
            }
            App.getAppContext().getCurrentActivity().finish();
        });

        public Area() {
        }

        public Area(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}

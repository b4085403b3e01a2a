/*
 * Builds fixed action lists for community menus, each a new ArrayList of HyCommunityOperateInfo
 * holding a label, a colour resource and an action code. Items appear in the order they are added.
 * A given label carries the same code in every builder: delete 1, reply 2, report 3, copy 4, pin
 * 5, unpin 6, don't save 7, save draft 8.
 */
package com.melvovex.app.container.community.operate;

import com.melvovex.app.R;
import com.melvovex.app.container.community.detail.HyCommunityOperateInfo;

import java.util.ArrayList;
import java.util.List;

public class OperateMenus {

  /**
   * A single report entry, in color_ff5c5f like every report item here.
   */
  public static List<HyCommunityOperateInfo> getReportMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo reportItem = new HyCommunityOperateInfo("举报", R.color.color_ff5c5f, 3);
    menu.add(reportItem);
    return menu;
  }

  /** 回复、复制、删除 */
  public static List<HyCommunityOperateInfo> getReplyCopyDeleteMenu() {
    // Reply, copy and delete in that order, with delete drawn in black.
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo replyItem = new HyCommunityOperateInfo("回复", R.color.black, 2);
    HyCommunityOperateInfo copyItem = new HyCommunityOperateInfo("复制", R.color.black, 4);
    HyCommunityOperateInfo deleteItem = new HyCommunityOperateInfo("删除", R.color.black, 1);
    menu.add(replyItem);
    menu.add(copyItem);
    menu.add(deleteItem);
    return menu;
  }

  /** 回复、删除 */
  public static List<HyCommunityOperateInfo> getReplyDeleteMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo replyItem = new HyCommunityOperateInfo("回复", R.color.black, 2);
    HyCommunityOperateInfo deleteItem = new HyCommunityOperateInfo("删除", R.color.black, 1);
    menu.add(replyItem);
    menu.add(deleteItem);
    return menu;
  }

  /** 回复、复制、举报 */
  public static List<HyCommunityOperateInfo> getReplyCopyReportMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo replyItem = new HyCommunityOperateInfo("回复", R.color.black, 2);
    HyCommunityOperateInfo copyItem = new HyCommunityOperateInfo("复制", R.color.black, 4);
    HyCommunityOperateInfo reportItem = new HyCommunityOperateInfo("举报", R.color.color_ff5c5f, 3);
    menu.add(replyItem);
    menu.add(copyItem);
    menu.add(reportItem);
    return menu;
  }

  /** 回复、举报 */
  public static List<HyCommunityOperateInfo> getReplyReportMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo replyItem = new HyCommunityOperateInfo("回复", R.color.black, 2);
    HyCommunityOperateInfo reportItem = new HyCommunityOperateInfo("举报", R.color.color_ff5c5f, 3);
    menu.add(replyItem);
    menu.add(reportItem);
    return menu;
  }

  /** 置顶+删除 */
  public static List<HyCommunityOperateInfo> getTopDeleteMenu() {
    // Pin then delete; here delete uses color_ff5c5f instead of the black used in the reply menus,
    // as it also does in the unpin menu below.
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo topItem = new HyCommunityOperateInfo("置顶", R.color.black, 5);
    HyCommunityOperateInfo deleteItem =
        new HyCommunityOperateInfo("删除", R.color.color_ff5c5f, 1);
    menu.add(topItem);
    menu.add(deleteItem);
    return menu;
  }

  /** 取消置顶+删除 */
  public static List<HyCommunityOperateInfo> getCancelTopDeleteMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo cancelTopItem =
        new HyCommunityOperateInfo("取消置顶", R.color.black, 6);
    HyCommunityOperateInfo deleteItem =
        new HyCommunityOperateInfo("删除", R.color.color_ff5c5f, 1);
    menu.add(cancelTopItem);
    menu.add(deleteItem);
    return menu;
  }

  /**
   * Delete alone, drawn in black.
   */
  public static List<HyCommunityOperateInfo> getDeleteMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo deleteItem = new HyCommunityOperateInfo("删除", R.color.black, 1);
    menu.add(deleteItem);
    return menu;
  }

  /**
   * Draft prompt: save draft (code 8) first, then don't save (code 7) in color_ff5c5f; neither
   * code appears in any other menu.
   */
  public static List<HyCommunityOperateInfo> getDraftMenu() {
    List<HyCommunityOperateInfo> menu = new ArrayList<>();
    HyCommunityOperateInfo draftItem = new HyCommunityOperateInfo("保存草稿", R.color.black, 8);
    HyCommunityOperateInfo deleteItem =
        new HyCommunityOperateInfo("不保存", R.color.color_ff5c5f, 7);
    menu.add(draftItem);
    menu.add(deleteItem);
    return menu;
  }
}

/*
 * Serializable holder of one public string field, searchText.
 */
package net.fenvilor.app.ui.vo;

import java.io.Serializable;

public class SearchResultVo implements Serializable {
    public String searchText;
}

/*
 * Pairs a count kept as a String with a list of ListCityNodesMode entries. Both are stored and
 * returned as given, and nothing links the count to the list's size.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 各个行政地区缴纳人数页面
 */
public class NodePeopleResultMode {


    private String agencyCount;
    private List<ListCityNodesMode> nodeList;

    public String getAgencyCount() {
        return agencyCount;
    }

    public List<ListCityNodesMode> getNodeList() {
        return nodeList;
    }

    public void setAgencyCount(String agencyCount) {
        this.agencyCount = agencyCount;
    }

    public void setNodeList(List<ListCityNodesMode> nodeList) {
        this.nodeList = nodeList;
    }
}

/*
 * Carries two lists of Leaf id and name pairs, one of party classes and one of parties.
 */
package com.elleto.o2oautozibutler.shop.main.model;

import java.util.List;

public class ChainPartyBean {
    public List<Leaf> partyClassList;
    public List<Leaf> partyList;
}

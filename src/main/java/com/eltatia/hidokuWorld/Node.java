/*
 * Graph vertex holding Arc lists, path flags and a label; addEdge adds a new arc's reverse to this
 * node's list and the arc to the other's.
 */
package com.eltatia.hidokuWorld;

import java.util.ArrayList;
import java.util.List;

/**
 * A node has zero or more outgoing arcs.
 */
class Node {
    public final List<Arc> out = new ArrayList<Arc>();

    public Arc pathOut;
    public boolean isSource;
    public boolean isOnPath;
    public int label;


    public void addEdge(Node that) {
        Arc arc = new Arc(this, that);
        out.add(arc.reverse);
        that.out.add(arc);
    }
}

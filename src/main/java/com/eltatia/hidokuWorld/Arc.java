package com.eltatia.hidokuWorld;

/**
 * One direction of an edge: it leads to head, and reverse is the same edge the other way.
 */
class Arc {
    public final Node head;
    public final Arc reverse;

    /**
     * The arc that leads to head, whose reverse leads to tail.
     */
    public Arc(Node head, Node tail) {
        this.head = head;
        this.reverse = new Arc(tail, this);
    }

    private Arc(Node head, Arc reverse) {
        this.head = head;
        this.reverse = reverse;
    }
}

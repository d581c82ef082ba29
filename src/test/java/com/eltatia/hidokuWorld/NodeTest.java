/*
 * Checks that addEdge gives each node one Arc, each leading to the other node, and pairs the two
 * as each other's reverse.
 */
package com.eltatia.hidokuWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NodeTest {

    @Test
    public void addEdgeJoinsBothNodes() {
        Node a = new Node();
        Node b = new Node();
        a.addEdge(b);

        assertEquals(1, a.out.size());
        assertEquals(1, b.out.size());
        Arc ab = a.out.get(0);
        Arc ba = b.out.get(0);
        assertSame(b, ab.head);
        assertSame(a, ba.head);
        assertSame(ba, ab.reverse);
        assertSame(ab, ba.reverse);
    }
}

/*
 * Exercises EpbWebServiceConsumer and EPBRemoteFunctionCall against services started on a free
 * loopback port: keys, dashboard rows, entity push and pull, document generation, calls with
 * nothing listening, and the JAXB wrapper registry. publish picks the port, starts both services,
 * and points the client and the transfer channel at their WSDLs; stop shuts the services down and
 * clears the transfer WSDL. aDeadServiceGivesNoAnswer points both at a port with no listener and
 * restores them in finally, so the other tests find the working services whatever order they run
 * in.
 */
package com.solrolin.epbwsc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.rows;

import com.bririren.ap.GetManyRecKey;
import com.bririren.ap.ObjectFactory;
import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.Worpt;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.standin.ServiceStandIn;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestSession;

/**
 * The web-service client and the remote function call against the service stand-in on a free 127.0.0.1 port.
 */
class EpbWebServiceConsumerTest {

    /**
     * Kept so that aDeadServiceGivesNoAnswer can point the client back after its redirect.
     */
    private static String wsdl;
    private static String transferWsdl;

    @BeforeAll
    static void publish() throws Exception {
        TestSession.open("ws");
        final int port;
        // Port 0 asks the system for a free port; the socket is closed at once so the service can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        wsdl = "http://127.0.0.1:" + port + "/EPB_AP_WS/EPB_APService?wsdl";
        transferWsdl = "http://127.0.0.1:" + port + "/EPB_TRANS_WS/EPB_TRANSService?wsdl";
        ServiceStandIn.start(wsdl, transferWsdl);
        // The redirect is a static call, so the EpbWebServiceConsumer instances created later in
        // the tests use this WSDL.
        EpbWebServiceConsumer.redirect(wsdl);
        EpbSharedObjects.setTransferWsdl(transferWsdl);
    }

    @AfterAll
    static void stop() {
        ServiceStandIn.stop();
        // Cleared so later code does not reach a service that is no longer running.
        EpbSharedObjects.setTransferWsdl(null);
    }

    @Test
    void getManyRecKeyAnswersDistinctFreshKeys() {
        // Three keys from one call and a fourth from another; a set of size four shows that no key
        // repeats, within a call or across the two calls.
        final ReturnValueManager first = new EpbWebServiceConsumer().consumeGetManyRecKey("eng", "3");
        final ReturnValueManager second = new EpbWebServiceConsumer().consumeGetRecKey("eng");
        assertTrue(EpbWebServiceConsumer.isPositiveResponse(first));
        final HashSet<String> keys = new HashSet<String>(first.getManyRecKey());
        keys.add(second.getRecKey());
        assertEquals(4, keys.size());
        // This remove does not throw, which shows the returned key list can be modified.
        first.getManyRecKey().remove(0);
    }

    @Test
    void addDashBoardWritesOneRowPerRecipientAndDeleteRemovesOne() throws Exception {
        final EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
        // Two recipients in a comma-separated list give two dashboard rows, which are present once
        // the transfer channel has run for Admin.
        final ReturnValueManager added = consumer.consumeAddDashBoard("eng", "1", "U1,U2", "Admin", "C", "Stock", "Count the shelf",
                "01", "01", "WORPTA", "", null);
        assertEquals("OK", added.getMsgID());
        assertTrue(EpbApplicationUtility.runTransferServiceChannel2("Admin"));
        assertEquals(2, rows("SELECT USER_ID FROM EP_DASHBOARD WHERE SUBJECT = ? AND FROM_USER_ID = ?", "Stock", "Admin").size());
        // Deleting by the returned key leaves U2's row as the first one remaining.
        assertEquals("OK", consumer.consumeDeleteEpbshlInfo("eng", "1", "Admin", added.getRecKey(), null, "DELETE_DASHBOARD").getMsgID());
        assertEquals("U2", rows("SELECT USER_ID FROM EP_DASHBOARD WHERE SUBJECT = ?", "Stock").get(0).get("USER_ID"));
        // An unknown action name gives a message id other than OK.
        final ReturnValueManager unknown = consumer.consumeDeleteEpbshlInfo("eng", "1", "Admin", added.getRecKey(), null, "DELETE_TODO");
        assertNotEquals("OK", unknown.getMsgID());
    }

    @Test
    void pushEntitiesInsertsThenUpdatesByRecKey() throws Exception {
        final Worpt worpt = new Worpt();
        // A fresh key from the service; the second push with the same key updates that row instead
        // of adding one, as the single pulled row shows.
        worpt.setRecKey(new BigDecimal(new EpbWebServiceConsumer().consumeGetRecKey("eng").getRecKey()));
        worpt.setWoDocId("WO1");
        worpt.setRemark("started");
        final List<Object> entities = new ArrayList<Object>();
        entities.add(worpt);
        assertTrue(EPBRemoteFunctionCall.isPositiveResponse(EPBRemoteFunctionCall.pushEntities("eng", "WORPTA", "01", "01", "Admin", entities)));
        worpt.setRemark("stopped");
        assertTrue(EPBRemoteFunctionCall.isPositiveResponse(EPBRemoteFunctionCall.pushEntities("eng", "WORPTA", "01", "01", "Admin", entities)));
        final List<Object> pulled = EPBRemoteFunctionCall.pullEntities("SELECT * FROM WORPT WHERE WO_DOC_ID = 'WO1'", Worpt.class);
        assertEquals(1, pulled.size());
        assertEquals("stopped", ((Worpt) pulled.get(0)).getRemark());
    }

    @Test
    void genDocWritesTheHeaderOfTheWorkOrdersDocument() throws Exception {
        // Work order WO7 at location 02: the generated FGR header copies the order's key and its
        // location.
        TestSession.sql("INSERT INTO WOMAS (REC_KEY, DOC_ID, ORG_ID, LOC_ID) VALUES (?, ?, ?, ?)", 7, "WO7", "01", "02");
        final ReturnValueManager generated = new EpbWebServiceConsumer().consumeGenDoc("eng", "1", "WO7", "OP1", "", "Admin", "E1", "FGR");
        final Map<String, Object> header = rows("SELECT * FROM FGRMAS WHERE REC_KEY = ?", new BigDecimal(generated.getRecKey())).get(0);
        assertEquals(generated.getMasNo(), header.get("DOC_ID"));
        // compareTo is used because BigDecimal equals also compares scale.
        assertEquals(0, new BigDecimal(7).compareTo((BigDecimal) header.get("WO_REC_KEY")));
        assertEquals("02", header.get("LOC_ID"));
        // WO8 does not exist, so generation answers with a message id other than OK.
        assertNotEquals("OK", new EpbWebServiceConsumer().consumeGenDoc("eng", "1", "WO8", "OP1", "", "Admin", "E1", "FGR").getMsgID());
    }

    @Test
    void aDeadServiceGivesNoAnswer() throws Exception {
        // A port freed just before use, so nothing listens there and the calls below fail to
        // connect.
        final int deadPort;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            deadPort = socket.getLocalPort();
        }
        EpbWebServiceConsumer.redirect("http://127.0.0.1:" + deadPort + "/EPB_AP_WS/EPB_APService?wsdl");
        EpbSharedObjects.setTransferWsdl("http://127.0.0.1:" + deadPort + "/EPB_TRANS_WS/EPB_TRANSService?wsdl");
        try {
            // With no service the consumer returns null instead of throwing, the push is reported
            // as not responsive, and the transfer channel reports false.
            assertNull(new EpbWebServiceConsumer().consumeGetRecKey("eng"));
            assertFalse(EPBRemoteFunctionCall.isResponsive(EPBRemoteFunctionCall.pushEntities("eng", "X", "01", "01", "Admin", new ArrayList<Object>())));
            assertFalse(EpbApplicationUtility.runTransferServiceChannel2("Admin"));
        } finally {
            EpbWebServiceConsumer.redirect(wsdl);
            EpbSharedObjects.setTransferWsdl(transferWsdl);
        }
    }

    @Test
    void objectFactoryIsTheRegistryOfTheWrappers() throws Exception {
        // A context built from ObjectFactory alone must know the GetManyRecKey wrapper to read and
        // write it.
        final JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        final String xml = "<ns:getManyRecKey xmlns:ns=\"http://ap.bririren.com/\"><arg0>eng</arg0><arg1>3</arg1></ns:getManyRecKey>";
        final JAXBElement<GetManyRecKey> element = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), GetManyRecKey.class);
        final StringWriter written = new StringWriter();
        context.createMarshaller().marshal(element, written);
        // The round trip keeps both arguments as unqualified child elements, in order.
        assertTrue(written.toString().contains("<arg0>eng</arg0><arg1>3</arg1>"), written.toString());
    }
}

/*
 * A print service lookup whose only printer turns each job into PostScript through a JDK stream
 * print service and writes it to getPrinterFile, truncating the file each time. Nothing more than
 * print is carried out: attribute queries answer false or null, and listeners are never stored.
 */
package com.solrolin.standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

/**
 * Stand-in for the printer of the desk the client runs at, which is not part of this tree: a print service lookup
 * (registered in META-INF/services/javax.print.PrintServiceLookup) whose default printer writes each print job as
 * PostScript, through the JDK's PostScript stream print service, to a file: the system property epb.printer.file,
 * else epb-printer.ps in java.io.tmpdir. A job replaces the file of the previous one. A printer the system has
 * (e.g. through CUPS) is still found first.
 */
public class FilePrinterStandIn extends PrintServiceLookup {

    private static final PrintService FILE_PRINTER = new FilePrintService();

    public static File getPrinterFile() {
        return new File(System.getProperty("epb.printer.file", new File(System.getProperty("java.io.tmpdir"), "epb-printer.ps").getPath()));
    }

    @Override
    public PrintService getDefaultPrintService() {
        return FILE_PRINTER;
    }

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return flavor != null && !FILE_PRINTER.isDocFlavorSupported(flavor) ? new PrintService[0] : new PrintService[]{FILE_PRINTER};
    }

    @Override
    public PrintService[] getPrintServices() {
        return new PrintService[]{FILE_PRINTER};
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        // No multi-document service is offered; real lookups may return some.
        return new MultiDocPrintService[0];
    }

    /**
     * The printer: it takes pageable and printable documents (what java.awt.print.PrinterJob sends) and is always
     * ready.
     */
    private static class FilePrintService implements PrintService {

        private static final DocFlavor[] FLAVORS = {DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};

        @Override
        public String getName() {
            return "EPB file printer";
        }

        @Override
        public DocPrintJob createPrintJob() {
            return new FilePrintJob(this);
        }

        @Override
        public PrintServiceAttributeSet getAttributes() {
            final PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet();
            attributes.add(new PrinterName(getName(), null));
            attributes.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
            return attributes;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
            return (T) getAttributes().get(category);
        }

        @Override
        public DocFlavor[] getSupportedDocFlavors() {
            return FLAVORS.clone();
        }

        @Override
        public boolean isDocFlavorSupported(DocFlavor flavor) {
            for (DocFlavor supported : FLAVORS) {
                if (supported.equals(flavor)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Class<?>[] getSupportedAttributeCategories() {
            return new Class<?>[0];
        }

        @Override
        public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
            return false;
        }

        @Override
        public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
            return null;
        }

        @Override
        public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
            return null;
        }

        @Override
        public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
            return false;
        }

        @Override
        public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
            return null;
        }

        @Override
        public ServiceUIFactory getServiceUIFactory() {
            return null;
        }

        @Override
        public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
        }

        @Override
        public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
        }
    }

    /**
     * A job: the document goes through the JDK's PostScript stream print service into the printer file.
     */
    private static class FilePrintJob implements DocPrintJob {

        private final PrintService printService;

        FilePrintJob(PrintService printService) {
            this.printService = printService;
        }

        @Override
        public PrintService getPrintService() {
            return printService;
        }

        @Override
        public PrintJobAttributeSet getAttributes() {
            return new HashPrintJobAttributeSet();
        }

        @Override
        public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
            final StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                    doc.getDocFlavor(), DocFlavor.BYTE_ARRAY.POSTSCRIPT.getMimeType());
            if (factories.length == 0) {
                throw new PrintException("no PostScript output for " + doc.getDocFlavor());
            }
            try (OutputStream out = new FileOutputStream(getPrinterFile())) {
                factories[0].getPrintService(out).createPrintJob().print(doc, attributes);
            } catch (IOException ex) {
                throw new PrintException(ex);
            }
        }

        @Override
        public void addPrintJobListener(PrintJobListener listener) {
        }

        @Override
        public void removePrintJobListener(PrintJobListener listener) {
        }

        @Override
        public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
        }

        @Override
        public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
        }
    }
}

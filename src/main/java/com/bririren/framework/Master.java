package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Runs a tree of blocks for maintenance: searches, and saves every change in one transaction. As a context it
 * gives "genericMode" (the user criteria are ORed) and "searchingBlock" (the block the user searched on).
 */
public class Master implements ValueContext {

    public static final String CONTEXT_NAME_MASTER = Master.class.getName();

    private final String contextName;
    private final Block rootBlock;
    private final List<ValueContext> valueContexts = new ArrayList<ValueContext>();
    private SecurityControl securityControl;
    private Boolean genericMode = Boolean.FALSE;
    private Block searchingBlock;
    private Runnable searchHandler;

    public Master(Block rootBlock) {
        this(rootBlock, CONTEXT_NAME_MASTER);
    }

    protected Master(Block rootBlock, String contextName) {
        this.rootBlock = rootBlock;
        this.contextName = contextName;
        this.searchingBlock = rootBlock;
        rootBlock.attach(this);
    }

    /**
     * Rows are read from the one local database.
     */
    public static boolean isLocalQuery() {
        return true;
    }

    public void addValueContext(ValueContext valueContext) {
        valueContexts.add(valueContext);
    }

    /**
     * The added contexts, then this controller.
     */
    public List<ValueContext> getValueContexts() {
        final List<ValueContext> all = new ArrayList<ValueContext>(valueContexts);
        all.add(this);
        return all;
    }

    public void setSecurityControl(SecurityControl securityControl) {
        this.securityControl = securityControl;
    }

    public SecurityControl getSecurityControl() {
        return securityControl;
    }

    public Block getRootBlock() {
        return rootBlock;
    }

    /**
     * Every block, parents before their sub-blocks.
     */
    public List<Block> getBlocks() {
        final List<Block> blocks = new ArrayList<Block>();
        collect(rootBlock, blocks);
        return blocks;
    }

    private static void collect(Block block, List<Block> blocks) {
        blocks.add(block);
        for (Block subBlock : block.getSubBlocks()) {
            collect(subBlock, blocks);
        }
    }

    /**
     * A search the user started on a block.
     */
    public void search(Block block, CriteriaItem[] criteriaItems, boolean genericMode, OrderItem[] orderItems) throws Exception {
        this.searchingBlock = block;
        this.genericMode = genericMode;
        block.query(criteriaItems, orderItems);
    }

    /**
     * A block reloaded for its parent's selected row is no longer the block searched on.
     */
    void loadingForParent(Block block) {
        if (searchingBlock == block) {
            searchingBlock = rootBlock;
        }
    }

    void setSearchHandler(Runnable searchHandler) {
        if (this.searchHandler == null) {
            this.searchHandler = searchHandler;
        }
    }

    /**
     * Searches the root block with the criteria its screen shows.
     */
    public void search() {
        if (searchHandler != null) {
            searchHandler.run();
        }
    }

    public String getConextName() {
        return contextName;
    }

    public Object getContextValue(String key) {
        if ("genericMode".equals(key)) {
            return genericMode;
        } else if ("searchingBlock".equals(key)) {
            return searchingBlock;
        }
        return null;
    }

    public ValueContext action(ValueContext valueContext) {
        return null;
    }

    /**
     * Checks and writes every change in one transaction: removals first (sub-blocks before their parents), then
     * for each block, parents first, each new or edited row is checked and written, so a line sees its new parent
     * and a row sees the rows saved before it. Any failed check rolls everything back. New rows get a record key and create stamps, edited rows update stamps.
     *
     * @return the messages of the failed checks; empty when everything was saved
     */
    public List<String> save() throws Exception {
        final List<String> messages = new ArrayList<String>();
        final List<Block> blocks = getBlocks();
        final Connection connection = LocalPersistence.getConnection();
        try {
            connection.setAutoCommit(false);
            for (int i = blocks.size() - 1; i >= 0; i--) {
                final Block block = blocks.get(i);
                for (Object row : block.getRemovedRows()) {
                    LocalPersistence.delete(connection, block.getTemplateClass(), block.getStoredIdentity(row));
                }
            }
            // each row is checked, then written, so a later row of the same save sees it (a repeated key is caught)
            for (Block block : blocks) {
                for (Object row : block.getChangedRows()) {
                    final int failures = messages.size();
                    for (Validator validator : block.getValidators()) {
                        final String message = validator.validate(block, row, connection);
                        if (message != null) {
                            messages.add(message);
                        }
                    }
                    if (messages.size() == failures) {
                        write(connection, block, row);
                    }
                }
            }
            if (!messages.isEmpty()) {
                connection.rollback();
                return messages;
            }
            connection.commit();
        } catch (Exception ex) {
            connection.rollback();
            throw ex;
        } finally {
            connection.close();
        }
        for (Block block : blocks) {
            block.markSaved();
        }
        return messages;
    }

    private void write(Connection connection, Block block, Object row) throws Exception {
        final ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(block.getValueContexts());
        final String userId = applicationHome != null ? applicationHome.getUserId() : EpbSharedObjects.getUserId();
        final Map<String, Object> identity = block.getStoredIdentity(row);
        if (identity == null) {
            if (PropertyUtils.isWriteable(row, "recKey") && PropertyUtils.getProperty(row, "recKey") == null) {
                PropertyUtils.setProperty(row, "recKey", LocalPersistence.convert(LocalPersistence.nextRecKey(connection),
                        PropertyUtils.getPropertyType(row, "recKey")));
            }
            stamp(row, "createDate", "createUserId", userId);
            LocalPersistence.insert(connection, row);
        } else {
            stamp(row, "lastupdate", "lastupdateUserId", userId);
            LocalPersistence.update(connection, row, identity);
        }
    }

    private static void stamp(Object row, String dateField, String userField, String userId) throws Exception {
        if (PropertyUtils.isWriteable(row, dateField)) {
            PropertyUtils.setProperty(row, dateField, new Date());
        }
        if (PropertyUtils.isWriteable(row, userField)) {
            PropertyUtils.setProperty(row, userField, userId);
        }
    }

    /**
     * Starts the blocks' helpers once the contexts are in place.
     */
    public void initialize() {
        rootBlock.initialize();
    }

    public void cleanup() {
        rootBlock.cleanup();
        if (securityControl != null) {
            securityControl.cleanup();
        }
    }
}

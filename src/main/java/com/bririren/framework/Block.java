package com.bririren.framework;

import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.lov.LOVBean;

import java.beans.PropertyDescriptor;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * The rows of one entity class in a program: how they are searched (a DBT class), filled, checked and shown, the
 * rows found, the selected row, and what changed since they were read. Sub-blocks are searched again for each
 * selected row.
 */
public class Block {

    static final Set<String> AUDIT_FIELD_NAMES = new java.util.HashSet<String>(Arrays.asList(
            "recKey", "timeStamp", "createDate", "createUserId", "lastupdate", "lastupdateUserId"));

    private final Class templateClass;
    private final Class dbtClass;
    private DatabaseDefaultsApplier defaultsApplier;
    private DuplicateResetter duplicateResetter;
    private final List<TransformSupport> transformSupports = new ArrayList<TransformSupport>();
    private final List<Validator> validators = new ArrayList<Validator>();
    private final Map<String, LOVBean> lovBeans = new LinkedHashMap<String, LOVBean>();
    private final List<Automator> automators = new ArrayList<Automator>();
    private final Set<String> readOnlyFieldNames = new java.util.HashSet<String>();
    private final Map<String, String> formGroups = new LinkedHashMap<String, String>();
    private final List<Block> subBlocks = new ArrayList<Block>();
    private final List<ValueContext> extraValueContexts = new ArrayList<ValueContext>();
    private final List<Runnable> changeListeners = new ArrayList<Runnable>();
    private final ValueContext rowContext = new RowContext();
    private Block parentBlock;
    private Master master;

    private final List<Object> rows = new ArrayList<Object>();
    private final Set<Object> insertedRows = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Set<Object> modifiedRows = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final List<Object> removedRows = new ArrayList<Object>();
    private final Map<Object, Object> storedRows = new IdentityHashMap<Object, Object>();
    private int selectedIndex = -1;
    private CriteriaItem[] queryCriteriaItems = new CriteriaItem[0];
    private OrderItem[] queryOrderItems = new OrderItem[0];
    private String lastTempFile;

    public Block(Class templateClass, Class dbtClass) {
        this.templateClass = templateClass;
        this.dbtClass = dbtClass;
    }

    public Class getTemplateClass() {
        return templateClass;
    }

    public void setDefaultsApplier(DatabaseDefaultsApplier defaultsApplier) {
        this.defaultsApplier = defaultsApplier;
    }

    public void setDuplicateResetter(DuplicateResetter duplicateResetter) {
        this.duplicateResetter = duplicateResetter;
    }

    public void addTransformSupport(TransformSupport transformSupport) {
        transformSupports.add(transformSupport);
    }

    public List<TransformSupport> getTransformSupports() {
        return transformSupports;
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    public void registerLOVBean(String fieldName, LOVBean lovBean) {
        lovBeans.put(fieldName, lovBean);
    }

    public Map<String, LOVBean> getLOVBeans() {
        return lovBeans;
    }

    public void addAutomator(Automator automator) {
        automators.add(automator);
    }

    public void registerReadOnlyFieldName(String fieldName) {
        readOnlyFieldNames.add(fieldName);
    }

    public void registerFormGroup(String groupId, String title) {
        formGroups.put(groupId, title);
    }

    public Map<String, String> getFormGroups() {
        return formGroups;
    }

    public void addSubBlock(Block subBlock) {
        subBlocks.add(subBlock);
        subBlock.parentBlock = this;
    }

    public List<Block> getSubBlocks() {
        return subBlocks;
    }

    public Master getMaster() {
        return master;
    }

    void attach(Master master) {
        this.master = master;
        for (Block subBlock : subBlocks) {
            subBlock.attach(master);
        }
    }

    /**
     * Adds a context after the block's own row context (a list of values sees the row it fills this way).
     */
    public void addValueContext(ValueContext valueContext) {
        extraValueContexts.add(valueContext);
    }

    /**
     * The contexts helpers of this block see, outermost first: those of the controller, the current row of each
     * ancestor block (root first), the block's own current row, then the contexts added to the block.
     */
    public ValueContext[] getValueContexts() {
        final List<ValueContext> valueContexts = new ArrayList<ValueContext>();
        if (master != null) {
            valueContexts.addAll(master.getValueContexts());
        }
        final List<ValueContext> rowContexts = new ArrayList<ValueContext>();
        for (Block block = this; block != null; block = block.parentBlock) {
            rowContexts.add(0, block.rowContext);
        }
        valueContexts.addAll(rowContexts);
        valueContexts.addAll(extraValueContexts);
        return valueContexts.toArray(new ValueContext[0]);
    }

    public CriteriaItem[] getQueryCriteriaItems() {
        return queryCriteriaItems;
    }

    public OrderItem[] getQueryOrderItems() {
        return queryOrderItems;
    }

    public String getLastTempFile() {
        return lastTempFile;
    }

    /**
     * Reads the rows through a new DBT and replaces the block's rows with them; pending inserts and edits are
     * dropped, pending removals kept until saved. Every row is also written, in order and followed by null, to a
     * new temp file.
     */
    public void query(CriteriaItem[] criteriaItems, OrderItem[] orderItems) throws Exception {
        queryCriteriaItems = criteriaItems == null ? new CriteriaItem[0] : criteriaItems;
        queryOrderItems = orderItems == null ? new OrderItem[0] : orderItems;
        final DatabaseBufferingThread dbt = (DatabaseBufferingThread) dbtClass.getConstructor(Block.class).newInstance(this);
        dbt.start();
        dbt.join();
        if (dbt.getError() != null) {
            throw new Exception(dbt.getError().getMessage(), dbt.getError());
        }
        setRows(dbt.getRows());
    }

    /**
     * Searches again with the criteria and order of the last search.
     */
    public void refresh() throws Exception {
        query(queryCriteriaItems, queryOrderItems);
    }

    void setRows(List<Object> newRows) throws Exception {
        rows.clear();
        insertedRows.clear();
        modifiedRows.clear();
        // rows removed but not saved yet keep what they were stored as
        storedRows.keySet().retainAll(removedRows);
        rows.addAll(newRows);
        for (Object row : rows) {
            storedRows.put(row, BeanUtils.cloneBean(row));
        }
        writeTempFile();
        select(rows.isEmpty() ? -1 : 0);
    }

    private void writeTempFile() {
        if (lastTempFile != null) {
            new File(lastTempFile).delete();
        }
        try {
            final File file = File.createTempFile("epb", ".tmp");
            file.deleteOnExit();
            try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
                for (Object row : rows) {
                    out.writeObject(row);
                }
                out.writeObject(null);
            }
            lastTempFile = file.getPath();
        } catch (java.io.IOException ex) {
            lastTempFile = null;
        }
    }

    /**
     * Searches the rows that belong to the parent's selected row: one "=" criterion per non-empty property the
     * two classes share (record keys and audit fields left out); the DBT picks the ones it links on.
     */
    void queryForParent() throws Exception {
        if (master != null) {
            master.loadingForParent(this);
        }
        final Object parentRow = parentBlock.getSelectedRow();
        if (parentRow == null) {
            setRows(Collections.emptyList());
            return;
        }
        final List<CriteriaItem> linkItems = new ArrayList<CriteriaItem>();
        final Object template = templateClass.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(parentRow)) {
            final String name = descriptor.getName();
            if ("class".equals(name) || AUDIT_FIELD_NAMES.contains(name) || !PropertyUtils.isReadable(parentRow, name)
                    || PropertyUtils.getPropertyDescriptor(template, name) == null) {
                continue;
            }
            final Object value = PropertyUtils.getProperty(parentRow, name);
            if (value != null) {
                final CriteriaItem item = new CriteriaItem(name, descriptor.getPropertyType());
                item.setKeyWord("=");
                item.setValue(value);
                linkItems.add(item);
            }
        }
        query(linkItems.toArray(new CriteriaItem[0]), null);
    }

    public List<Object> getRows() {
        return rows;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Object getSelectedRow() {
        return selectedIndex < 0 || selectedIndex >= rows.size() ? null : rows.get(selectedIndex);
    }

    /**
     * Selects a row and searches each sub-block again for it.
     */
    public void select(int index) throws Exception {
        selectedIndex = index;
        for (Block subBlock : subBlocks) {
            subBlock.queryForParent();
        }
        fireChanged();
    }

    public boolean isInsertedRow(Object row) {
        return insertedRows.contains(row);
    }

    public boolean isModifiedRow(Object row) {
        return modifiedRows.contains(row);
    }

    /**
     * True when this block or a sub-block holds changes not saved yet.
     */
    public boolean isDirty() {
        if (!insertedRows.isEmpty() || !modifiedRows.isEmpty() || !removedRows.isEmpty()) {
            return true;
        }
        for (Block subBlock : subBlocks) {
            if (subBlock.isDirty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a new row, filled by the defaults applier, and selects it.
     */
    public Object newRow() throws Exception {
        final Object row = templateClass.getDeclaredConstructor().newInstance();
        if (defaultsApplier != null) {
            defaultsApplier.applyDefaults(row, getValueContexts());
        }
        addInsertedRow(row);
        return row;
    }

    /**
     * Adds a copy of the selected row, without its record key and with what the duplicate resetter clears.
     */
    public Object duplicateRow() throws Exception {
        final Object source = getSelectedRow();
        if (source == null) {
            return null;
        }
        final Object copy = BeanUtils.cloneBean(source);
        if (PropertyUtils.isWriteable(copy, "recKey")) {
            PropertyUtils.setProperty(copy, "recKey", null);
        }
        if (duplicateResetter != null) {
            duplicateResetter.resetDuplicate(copy, getValueContexts());
        }
        addInsertedRow(copy);
        return copy;
    }

    private void addInsertedRow(Object row) throws Exception {
        rows.add(row);
        insertedRows.add(row);
        select(rows.size() - 1);
    }

    /**
     * Marks the selected row removed (a row never saved just goes) with the rows of the sub-blocks loaded for it.
     *
     * @return false when the security control refuses
     */
    public boolean removeSelectedRow() throws Exception {
        final Object row = getSelectedRow();
        if (!isRemoveAllowed(row)) {
            return false;
        }
        for (Block subBlock : subBlocks) {
            subBlock.removeAllRows();
        }
        forgetRow(row);
        select(Math.min(selectedIndex, rows.size() - 1));
        return true;
    }

    /**
     * True when there is a row and the security control lets it be removed.
     */
    public boolean isRemoveAllowed(Object row) {
        return row != null && (master == null || master.getSecurityControl() == null
                || master.getSecurityControl().isRemoveRowAllowed(this, row));
    }

    private void removeAllRows() {
        for (Block subBlock : subBlocks) {
            subBlock.removeAllRows();
        }
        for (Object row : new ArrayList<Object>(rows)) {
            forgetRow(row);
        }
        selectedIndex = -1;
        fireChanged();
    }

    private void forgetRow(Object row) {
        rows.remove(row);
        if (!insertedRows.remove(row)) {
            removedRows.add(row);
        }
        modifiedRows.remove(row);
    }

    /**
     * True when the field of the row may be edited: not read-only and allowed by the security control.
     */
    public boolean isEditableField(Object row, String fieldName) {
        return row != null && !readOnlyFieldNames.contains(fieldName)
                && (master == null || master.getSecurityControl() == null
                || master.getSecurityControl().isUpdateFieldAllowed(this, row, fieldName));
    }

    /**
     * Sets a field of a row to a value converted to its type, marks the row changed and runs the automators of that
     * field.
     */
    public void updateField(Object row, String fieldName, Object value) throws Exception {
        final Class type = PropertyUtils.getPropertyType(row, fieldName);
        PropertyUtils.setProperty(row, fieldName, com.bririren.persistence.LocalPersistence.convert(value, type));
        if (!insertedRows.contains(row)) {
            modifiedRows.add(row);
        }
        for (Automator automator : automators) {
            if (fieldName.equals(automator.getSourceFieldName())) {
                automator.action(row, getValueContexts());
            }
        }
        fireChanged();
    }

    /**
     * Column to value of the stored row that a saved row stands for: its record key when it has one, else the
     * fields of the block's first unique check, else all its columns. Null for a row never saved.
     */
    public Map<String, Object> getStoredIdentity(Object row) throws Exception {
        final Object stored = storedRows.get(row);
        if (stored == null) {
            return null;
        }
        final Map<String, Field> columnFields = SQLUtility.getColumnFields(templateClass);
        final Map<String, Object> identity = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Field> entry : columnFields.entrySet()) {
            if ("recKey".equals(entry.getValue().getName()) && entry.getValue().get(stored) != null) {
                identity.put(entry.getKey(), entry.getValue().get(stored));
                return identity;
            }
        }
        for (Validator validator : validators) {
            if (validator instanceof com.bririren.persistence.validator.UniqueDatabaseValidator) {
                for (String fieldName : ((com.bririren.persistence.validator.UniqueDatabaseValidator) validator).getFieldNames()) {
                    identity.put(SQLUtility.toColumnName(templateClass, fieldName), PropertyUtils.getProperty(stored, fieldName));
                }
                return identity;
            }
        }
        for (Map.Entry<String, Field> entry : columnFields.entrySet()) {
            identity.put(entry.getKey(), entry.getValue().get(stored));
        }
        return identity;
    }

    List<Validator> getValidators() {
        return validators;
    }

    List<Object> getRemovedRows() {
        return removedRows;
    }

    /**
     * The inserted and edited rows, in the order shown.
     */
    List<Object> getChangedRows() {
        final List<Object> changed = new ArrayList<Object>();
        for (Object row : rows) {
            if (insertedRows.contains(row) || modifiedRows.contains(row)) {
                changed.add(row);
            }
        }
        return changed;
    }

    /**
     * After a save: the rows as they are now are the stored ones.
     */
    void markSaved() throws Exception {
        insertedRows.clear();
        modifiedRows.clear();
        removedRows.clear();
        storedRows.clear();
        for (Object row : rows) {
            storedRows.put(row, BeanUtils.cloneBean(row));
        }
        fireChanged();
    }

    void initialize() {
        final ValueContext[] valueContexts = getValueContexts();
        if (defaultsApplier != null) {
            defaultsApplier.initialize(valueContexts);
        }
        if (duplicateResetter != null) {
            duplicateResetter.initialize(valueContexts);
        }
        for (Automator automator : automators) {
            automator.initialize(valueContexts);
        }
        for (Block subBlock : subBlocks) {
            subBlock.initialize();
        }
    }

    void cleanup() {
        if (defaultsApplier != null) {
            defaultsApplier.cleanup();
        }
        if (duplicateResetter != null) {
            duplicateResetter.cleanup();
        }
        for (Automator automator : automators) {
            automator.cleanup();
        }
        for (Block subBlock : subBlocks) {
            subBlock.cleanup();
        }
        changeListeners.clear();
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    void fireChanged() {
        for (Runnable listener : new ArrayList<Runnable>(changeListeners)) {
            listener.run();
        }
    }

    /**
     * The block's current row as a context named after the template class; it always reads the row selected now.
     */
    private class RowContext implements ValueContext {

        public String getConextName() {
            return templateClass.getName();
        }

        public Object getContextValue(String key) {
            final Object row = getSelectedRow();
            try {
                return row == null || !PropertyUtils.isReadable(row, key) ? null : PropertyUtils.getProperty(row, key);
            } catch (ReflectiveOperationException ex) {
                return null;
            }
        }

        public ValueContext action(ValueContext valueContext) {
            return null;
        }
    }
}

/*
 * Assembles a SELECT over one table from the public columns field, which callers set before
 * calling create().
 */
package query;

/**
 * Builds the SQL text of a query that reads columns of all the rows of one table.
 */
public class QueryBuilder {

    private final String table;

    /** The columns to read; all of them when null. */
    public String[] columns;

    public QueryBuilder(String table) {
        this.table = table;
    }

    /** The SELECT statement, e.g. "SELECT `a`, `b` FROM `smileys`". */
    public String create() {
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns == null) {
            sql.append('*');
        } else {
            // Columns are joined by a comma and a space, with no separator before the first; each
            // name is wrapped in backticks.
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append('`').append(columns[i]).append('`');
            }
        }
        // The table name is backtick-quoted the same way as the columns.
        return sql.append(" FROM `").append(table).append('`').toString();
    }
}

-- Schema of the propagation director's tables in the shared H2 database (Oracle mode), run by the JDBC URL's
-- INIT on each connection. The servers' own tables (ASSET among them, which the content library reads and
-- updates) come from isa-schema.sql; the JPA tables under BMS_OWNER are made by Hibernate from the entities
-- (persistence.xml); the content library's own table (ContentLibraryPersist) is CONTENT_DETAILS.
RUNSCRIPT FROM 'classpath:/isa-schema.sql';

CREATE SCHEMA IF NOT EXISTS BMS_OWNER;

CREATE TABLE IF NOT EXISTS CONTENT_DETAILS (
    ASSET_OID             VARCHAR2(512) NOT NULL,
    CONTENT_STORE_NAME    VARCHAR2(512) NOT NULL,
    CONTENT_NAME          VARCHAR2(512),
    CONTENT_REF           VARCHAR2(4000),
    CONTENT_EXPORT_STATUS NUMBER(10),
    PRIMARY KEY (ASSET_OID, CONTENT_STORE_NAME)
);

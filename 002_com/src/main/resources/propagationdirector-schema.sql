-- Schema of the propagation director's database (H2 in Oracle mode), run by the JDBC URL's INIT on each
-- connection. The JPA tables under BMS_OWNER are made by Hibernate from the entities (persistence.xml);
-- the content library's plain-JDBC tables (ContentLibraryPersist) are these.
CREATE SCHEMA IF NOT EXISTS BMS_OWNER;

CREATE TABLE IF NOT EXISTS CONTENT_DETAILS (
    ASSET_OID             VARCHAR2(512) NOT NULL,
    CONTENT_STORE_NAME    VARCHAR2(512) NOT NULL,
    CONTENT_NAME          VARCHAR2(512),
    CONTENT_REF           VARCHAR2(4000),
    CONTENT_EXPORT_STATUS NUMBER(10),
    PRIMARY KEY (ASSET_OID, CONTENT_STORE_NAME)
);

CREATE TABLE IF NOT EXISTS ASSET (
    OID                       VARCHAR2(512) PRIMARY KEY,
    ASSET_TYPE                VARCHAR2(128),
    ASSET_CONTENT_PROVISIONED NUMBER(1)
);

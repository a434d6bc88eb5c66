#!/usr/bin/env python3
"""Builds the database shipped in assets from its SQL source.

Usage: python3 build_db.py <sql> <out.db>
An existing out.db is removed first.
"""
import os
import sqlite3
import sys


def main():
    if len(sys.argv) != 3:
        sys.exit('usage: python3 build_db.py <sql> <out.db>')
    sql_path, db_path = sys.argv[1], sys.argv[2]
    with open(sql_path, encoding='utf-8') as f:
        sql = f.read()
    if os.path.exists(db_path):
        os.remove(db_path)
    con = sqlite3.connect(db_path)
    try:
        con.executescript(sql)
        con.commit()
    finally:
        con.close()


if __name__ == '__main__':
    main()
